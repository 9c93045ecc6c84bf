/*
 * Inflates the disclaimer screen, finds its card, three ad containers and text view, and wraps
 * them in an AdTemplateViews holder. It then shows the disclaimer text from the first item of
 * WelcomeActivity.mainmodel and asks WelcomeActivity.commonClass to load a native ad into the
 * holder's views. The holder must be built before the ad request, because that call reads its
 * properties.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.ads.NativeAdLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.weforyou.navicguide.R
import com.weforyou.navicguide.WelcomeActivity

import ui.ads.AdTemplateViews

class DisclaimerFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : AdTemplateViews

    // Fails the same way a generated view binding does when the layout lacks a view
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_disclaimer_fragment, container, false)

        // Each lookup throws through missingView when the id is absent, so a layout mismatch fails
        // here and not at first use.
        val cardView = view.findViewById<CardView>(R.id.cardView) ?: missingView(view, R.id.cardView)
        val eightF = view.findViewById<NativeAdLayout>(R.id.eightF) ?: missingView(view, R.id.eightF)
        val eightG = view.findViewById<TemplateView>(R.id.eightG) ?: missingView(view, R.id.eightG)
        val eightM = view.findViewById<FrameLayout>(R.id.eightM) ?: missingView(view, R.id.eightM)
        val maindis = view.findViewById<TextView>(R.id.maindis) ?: missingView(view, R.id.maindis)

        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        binding = AdTemplateViews(view as ConstraintLayout, cardView, eightF, eightG, eightM, maindis)

        // Throws IndexOutOfBoundsException if the model has no items.
        val mainData = WelcomeActivity.mainmodel.items[0]
        maindis.text = mainData.disclaimerText

        // The cast throws when the fragment has no context, for example after it is detached.
        WelcomeActivity.commonClass.loadNativeAd(
            context as Activity,
            WelcomeActivity.mainmodel.items[0].disclaimerAdId,
            binding.templateView,
            binding.frameLayout,
            binding.nativeAdLayout
        )

        return binding.rootLayout
    }
}
