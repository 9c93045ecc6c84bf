package session;

import android.view.View;

/**
 * A running ad session and the view it shows in.
 */
public interface AdSession {
    /**
     * The interface offers no way to set or replace the view.
     */
    View getView();
}
