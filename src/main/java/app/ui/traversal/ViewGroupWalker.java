/*
 * Walks one level of a ViewGroup's children, handing each to the visitor with itself as the
 * walker, either in child order or grouped by ascending Z. It reports a view's on-screen position
 * and size as bounds.
 */
package app.ui.traversal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import geometry.BoundsJson;
import walking.ViewTreeWalker;

public class ViewGroupWalker implements ViewWalker {
    /**
     * Shared by every getBounds call on this instance and overwritten each time.
     */
    public final int[] location = new int[2];

    @Override
    public void traverse(View node, JSONObject out, Visitor callback, boolean sortByZ, boolean requiresVisibilityCheck) {
        // Views that are not groups have no children, so nothing is visited.
        if (!(node instanceof ViewGroup)) return;

        ViewGroup group = (ViewGroup) node;

        if (sortByZ) {
            // Children with equal Z share a bucket and keep child order within it; buckets run
            // lowest Z first, so Z values 1, 0, 1 visit the second child, then the first and
            // third.
            HashMap<Float, ArrayList<View>> byZ = new HashMap<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                ArrayList<View> bucket = byZ.get(child.getZ());
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    byZ.put(child.getZ(), bucket);
                }
                bucket.add(child);
            }
            ArrayList<Float> sortedZ = new ArrayList<>(byZ.keySet());
            Collections.sort(sortedZ);
            for (float z : sortedZ) {
                for (View v : byZ.get(z)) {
                    ((ViewTreeWalker) callback).visitChild(v, this, out, requiresVisibilityCheck);
                }
            }
        } else {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                ((ViewTreeWalker) callback).visitChild(child, this, out, requiresVisibilityCheck);
            }
        }
    }

    @Override
    public JSONObject getBounds(View v) {
        // A null view gets zero bounds.
        if (v == null) {
            return BoundsJson.create(0, 0, 0, 0);
        }
        int w = v.getWidth();
        int h = v.getHeight();
        // The screen x and y land in location and are read out at once.
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return BoundsJson.create(x, y, w, h);
    }
}
