/*
 * Grants every page's location request in the WebView without remembering the decision.
 */
package app.ui

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class GeolocationChromeClient : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Arguments are origin, allow and retain, so each later request prompts again.
        callback.invoke(origin, true, false)
    }
}
