/*
 * Holds the views of an ad-loading layout (the root ConstraintLayout, a card, a frame, a
 * TemplateView, a NativeAdLayout and a ProgressBar), each in a final public field set once in the
 * constructor.
 */
package ui.ads;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdLoadingViews {

    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final TemplateView templateView;
    public final NativeAdLayout nativeAdLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Each kept view is assigned straight from its argument with no null check, so a null passed
     * in stays null in the field.
     */
    public AdLoadingViews(ConstraintLayout rootLayout, TextView textView, CardView cardView, ShapeableImageView shapeableImageView, NativeAdLayout nativeAdLayout, TemplateView templateView, FrameLayout frameLayout, ProgressBar progressBar, TextView textView2, TextView textView3) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.nativeAdLayout = nativeAdLayout;
        this.templateView = templateView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
    }

}
