/*
 * Contract for walkers that hand the views of a tree to a visitor and report a view's bounds as
 * JSON.
 */
package app.ui.traversal;

import android.view.View;

import org.json.JSONObject;

public interface ViewWalker {

    void traverse(View view, JSONObject json, Visitor callback, boolean sortByZ, boolean requiresVisibilityCheck);

    JSONObject getBounds(View view);

    /**
     * Receives the views a walker reaches.
     */
    interface Visitor {}
}
