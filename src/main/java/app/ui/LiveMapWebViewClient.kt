/*
 * Hides the live map fragment's progress bar once the WebView finishes loading a page.
 */
package app.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.weforyou.navicguide.fragments.Live_map_fragment

class LiveMapWebViewClient(val liveMapFragment: Live_map_fragment) : WebViewClient() {
    /**
     * The !! throws NullPointerException when the fragment's binding is null.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        (liveMapFragment.binding!!.secondary as ProgressBar).visibility = View.GONE
    }
}
