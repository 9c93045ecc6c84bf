package walking;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.traversal.ViewWalker;

/**
 * Builds a JSON tree of views: each visited child is added, with its bounds, to its parent's
 * "childViews", and then walked with the walker that reached it.
 */
public class ViewTreeWalker implements ViewWalker.Visitor {

    public void visitChild(View child, ViewWalker walker, JSONObject parent, boolean requiresVisibilityCheck) {
        // With the check on, only VISIBLE children are added; GONE and INVISIBLE children are left
        // out together with their subtrees.
        if (requiresVisibilityCheck && child.getVisibility() != View.VISIBLE) {
            return;
        }
        JSONObject node = walker.getBounds(child);
        try {
            // The array is created only for the first child, so later siblings append to the same
            // childViews.
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(node);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The child's node, already in its parent's array, becomes the parent for the child's own
        // children, so the JSON nests the way the views do.
        walker.traverse(child, node, this, false, requiresVisibilityCheck);
    }
}
