package com.weforyou.navicguide

import android.app.Activity
import android.view.View

import adapi.LoadAdError
import adsupport.LoadCallback
import adtypes.LoadRequest
import app.ads.AdLoader

class CommonClass {
    /**
     * Requests the ad for one slot; when it fails to load, the slot's three views are hidden.
     * The views are passed untyped: HomeFragment's binding keeps them as Object.
     */
    fun loadNativeAd(activity: Activity, adId: String, templateView: Any, frameLayout: Any, nativeAdLayout: Any) {
        // Nothing is done on success, so the slot's views stay as the layout left them.
        AdLoader.loadAd(activity, adId, LoadRequest(), object : LoadCallback {
            override fun onLoaded(ad: Any) {}

            override fun onLoadFailed(error: LoadAdError) {
                // Each argument must be a View or the cast throws ClassCastException; all three
                // are hidden, in this order.
                for (view in listOf(templateView, frameLayout, nativeAdLayout)) {
                    (view as View).visibility = View.GONE
                }
            }
        })
    }
}
