/*
 * Gathers the root views of registered ad sessions that are on screen and hands each distinct root
 * to the visitor, lowest Z first, together with the wrapped delegate walker. Its own bounds are
 * always zero.
 */
package app.ui.traversal;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import geometry.BoundsJson;
import registry.SessionRegistry;
import session.AdSession;
import walking.ViewTreeWalker;

public class RootViewWalker implements ViewWalker {

    public final ViewWalker delegate;

    public RootViewWalker(ViewWalker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void traverse(View activityDecorView,
                         JSONObject node,
                         Visitor callback,
                         boolean sortByZ,
                         boolean requiresVisibilityCheck) {

        ArrayList<View> candidateRoots = new ArrayList<>();
        // When no registry instance exists the list stays empty and nothing is visited.
        SessionRegistry registry = SessionRegistry.instance;

        if (registry != null) {
            Collection<AdSession> sessions = registry.getSessions();
            // Identity-keyed, so sessions whose views share one root view yield that root once;
            // capacity is sized from the session count.
            IdentityHashMap<View, View> seen = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (AdSession session : sessions) {
                View root = session.getView();

                if (root == null) continue;

                // A detached or hidden view is dropped before the alpha walk is tried.
                boolean visibleWindow = root.isAttachedToWindow() && root.isShown();

                // A view only counts when nothing from it up to the top is fully transparent.
                if (visibleWindow) {
                    View cursor = root;
                    boolean ok = true;
                    // Climbs parents until one is not a View, such as the top of the hierarchy;
                    // any ancestor with alpha exactly 0 drops the session.
                    while (cursor != null) {
                        if (cursor.getAlpha() == 0f) {
                            ok = false;
                            break;
                        }
                        ViewParent parent = cursor.getParent();
                        cursor = (parent instanceof View) ? (View) parent : null;
                    }
                    visibleWindow = ok;
                }

                if (!visibleWindow) continue;

                View realRoot = root.getRootView();
                if (realRoot == null) continue;
                if (seen.containsKey(realRoot)) continue;
                seen.put(realRoot, realRoot);

                // Keep the roots ordered by ascending Z.
                float z = realRoot.getZ();
                // Insertion from the end: with roots at Z 0, 2, 5, a new root at Z 2 steps past 5
                // only, giving 0, 2, 2, 5, so equal Z keeps arrival order.
                int idx = candidateRoots.size();
                while (idx > 0 && candidateRoots.get(idx - 1).getZ() > z) idx--;
                candidateRoots.add(idx, realRoot);
            }
        }

        // Roots are visited with delegate rather than this walker, so descent below each root uses
        // the delegate.
        for (View root : candidateRoots) {
            ((ViewTreeWalker) callback).visitChild(root, delegate, node, requiresVisibilityCheck);
        }
    }

    @Override
    public JSONObject getBounds(View view) {
        return BoundsJson.create(0, 0, 0, 0);
    }
}
