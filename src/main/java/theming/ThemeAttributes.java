package theming;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeAttributes {
    /**
     * The style the theme gives the attribute; throws naming the component when the theme has none.
     */
    public static int resolveStyle(Context context, int attribute, String component) {
        // The returned style id is what obtainStyledAttributes takes, as the calendar test shows.
        return MaterialAttributes.resolveOrThrow(context, attribute, component);
    }
}
