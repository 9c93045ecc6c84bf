/*
 * Builds the home screen by inflating its layout, finding fourteen views and packing them into an
 * AdListenerRegistry. It fills two text views from the first item of WelcomeActivity.mainmodel and
 * wires four clickable views to openWebView, each with its own address and header. It then
 * requests two native ads through WelcomeActivity.commonClass, each with its own ad id and three
 * of the registry's views. The registry's properties are read back by casting them to the type
 * each step needs, so a property holding another type throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.NativeAdLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.weforyou.navicguide.MainActivity
import com.weforyou.navicguide.R
import com.weforyou.navicguide.WebViewActivity
import com.weforyou.navicguide.WelcomeActivity

import ui.ads.AdListenerRegistry

class HomeFragment(var mainActivity: MainActivity? = null) : Fragment() {
    /**
     * Assigned in onCreateView, so the click handlers and ad calls run only after it exists.
     */
    lateinit var binding: AdListenerRegistry

    /**
     * Hands the address and title to WebViewActivity as the "URL" and "HEADER" extras.
     */
    fun openWebView(url: String, header: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("HEADER", header)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // an activity.
        startActivity(intent)
    }

    // Fails the same way a generated view binding does when the layout lacks a view
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager attach the returned view.
        val view = inflater.inflate(R.layout.fragment_home_fragment, container, false)

        // Any id missing from the layout throws here, before the registry is built.
        val animationView = view.findViewById<LottieAnimationView>(R.id.animation_view) ?: missingView(view, R.id.animation_view)
        val firstdesc = view.findViewById<TextView>(R.id.firstdesc) ?: missingView(view, R.id.firstdesc)
        val fiveF = view.findViewById<NativeAdLayout>(R.id.fiveF) ?: missingView(view, R.id.fiveF)
        val fiveG = view.findViewById<TemplateView>(R.id.fiveG) ?: missingView(view, R.id.fiveG)
        val fiveM = view.findViewById<FrameLayout>(R.id.fiveM) ?: missingView(view, R.id.fiveM)
        val fourF = view.findViewById<NativeAdLayout>(R.id.fourF) ?: missingView(view, R.id.fourF)
        val fourG = view.findViewById<TemplateView>(R.id.fourG) ?: missingView(view, R.id.fourG)
        val fourM = view.findViewById<FrameLayout>(R.id.fourM) ?: missingView(view, R.id.fourM)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linearLayout) ?: missingView(view, R.id.linearLayout)
        val navbtn = view.findViewById<ImageView>(R.id.navbtn) ?: missingView(view, R.id.navbtn)
        val seconddesc = view.findViewById<TextView>(R.id.seconddesc) ?: missingView(view, R.id.seconddesc)
        val sitelink = view.findViewById<CardView>(R.id.sitelink) ?: missingView(view, R.id.sitelink)
        val sitelink3d = view.findViewById<CardView>(R.id.sitelink3d) ?: missingView(view, R.id.sitelink3d)
        val sitelinklive = view.findViewById<CardView>(R.id.sitelinklive) ?: missingView(view, R.id.sitelinklive)

        binding = AdListenerRegistry(view as ConstraintLayout, animationView, firstdesc, fiveF,
            fiveG, fiveM, fourF, fourG, fourM, linearLayout, navbtn, seconddesc, sitelink,
            sitelink3d, sitelinklive)

        // This button opens a fixed address rather than one from the model.
        navbtn.setOnClickListener { openWebView("https://app-site.example", "Get NAVIC Signal Location") }

        (binding.paidEventListeners as CardView).apply {
            // This handler reads mainmodel when clicked, so it sees the model's state at click
            // time, unlike the handlers below.
            this.setOnClickListener { openWebView(WelcomeActivity.mainmodel.items[0].siteLink, "Get NAVIC Signal Location") }
        }

        // Read once here, so the later text and click handlers use this item even if the model
        // changes afterwards; throws if the list is empty.
        val mainData = WelcomeActivity.mainmodel.items[0]
        (binding.appEventListeners as TextView).apply {
            this.text = mainData.firstDesc
        }

        (binding.videoListeners as TextView).apply {
            this.text = mainData.secondDesc
        }

        (binding.adImpressionListeners as CardView).apply {
            this.setOnClickListener { openWebView(mainData.siteLink3d, "See NAVIC SIGNAL SENDING API") }
        }

        (binding.viewPager as CardView).apply {
            this.setOnClickListener { openWebView(mainData.siteLinkLive, "Live Map") }
        }

        // The template view, frame and native ad layout go in the same order as in
        // DisclaimerFragment.
        WelcomeActivity.commonClass.loadNativeAd(
            context as Activity,
            WelcomeActivity.mainmodel.items[0].fourAdId,
            binding.adClickListeners,
            binding.bottomFrame,
            binding.adOpenedListeners
        )

        // A second, separate request with fiveAdId fills the other set of ad views.
        WelcomeActivity.commonClass.loadNativeAd(
            context as Activity,
            WelcomeActivity.mainmodel.items[0].fiveAdId,
            binding.templateContainer,
            binding.adCloseListeners,
            binding.adListeners
        )

        // The returned view must be a ConstraintLayout, or the cast throws.
        return binding.adFailedListeners as ConstraintLayout
    }
}
