/*
 * Holds four views of a native-ad template layout (root ConstraintLayout, FrameLayout,
 * TemplateView and NativeAdLayout) as final fields.
 */
package ui.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class AdTemplateViews {

    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TemplateView templateView;
    public final NativeAdLayout nativeAdLayout;

    /**
     * Assigns the four fields straight from the matching arguments, without null checks, so a null
     * argument leaves its field null.
     */
    public AdTemplateViews(ConstraintLayout rootLayout, CardView cardView, NativeAdLayout nativeAdLayout, TemplateView templateView, FrameLayout frameLayout, TextView textView) {
        this.rootLayout = rootLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.templateView = templateView;
        this.frameLayout = frameLayout;
    }

}
