/*
 * Builds its view from fragment_live_map, keeps the root, progress bar and WebView in a
 * FragmentLiveMapBinding, and sets up the WebView before loading the url given to the constructor.
 */
package com.weforyou.navicguide.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.keyframe.FragmentLiveMapBinding
import app.ui.GeolocationChromeClient
import app.ui.LiveMapWebViewClient
import com.weforyou.navicguide.R

/**
 * Loads url in a WebView with JavaScript and geolocation on; the progress bar shows until the page
 * has finished.
 */
class Live_map_fragment(val url: String) : Fragment() {
    /**
     * Null until onCreateView runs; it is set again each time the view is created.
     */
    var binding: FragmentLiveMapBinding<WebView>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_live_map, container, false) as ConstraintLayout
        // The !! throws if the layout has no view with the id webView.
        val webView = view.findViewById<WebView>(R.id.webView)!!
        binding = FragmentLiveMapBinding(view, view.findViewById<ProgressBar>(R.id.progressBar), webView)

        // The clients and settings are applied before loadUrl, so the first load already uses
        // them.
        webView.webViewClient = LiveMapWebViewClient(this)
        webView.webChromeClient = GeolocationChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.loadUrl(url)
        return view
    }
}
