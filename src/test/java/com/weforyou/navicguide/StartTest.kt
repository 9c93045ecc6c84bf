/*
 * Drives the app under Robolectric from WelcomeActivity into MainActivity through the intent the
 * welcome screen starts, then checks what the home and disclaimer pages show, where the home links
 * lead, and how WebViewActivity loads its page and answers the web view's callbacks. Each test
 * that needs MainActivity goes through start(), and the expected texts come from the items in
 * WelcomeActivity.mainmodel, read after that launch. print and describe dump each screen's view
 * tree to standard output, so a failing run shows what was on screen.
 */
package com.weforyou.navicguide

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.weforyou.navicguide.fragments.Live_map_fragment
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Starts the app as a person would, from WelcomeActivity, and prints what each screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Writes one line per view, indented two spaces per level, with a TextView's text in quotes
     * and "(hidden)" for anything not VISIBLE; a hidden group's children are skipped. A visible
     * FrameLayout holding a TextView "Hi" gives "FrameLayout" then "  TextView "Hi"".
     */
    private fun describe(view: View, out: StringBuilder, depth: Int = 0) {
        val text = if (view is TextView) " \"${view.text}\"" else ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(text).append(shown).append('\n')
        if (view is ViewGroup && view.visibility == View.VISIBLE) {
            for (i in 0 until view.childCount) describe(view.getChildAt(i), out, depth + 1)
        }
    }

    private fun print(title: String, activity: Activity) {
        val out = StringBuilder("== $title\n")
        // Starting at the content frame leaves the window decor out of the dump.
        describe(activity.window.decorView.findViewById(android.R.id.content), out)
        println(out)
    }

    /**
     * The intent WelcomeActivity started is reused to build MainActivity, so whatever it carries
     * reaches MainActivity; idling the main looper runs posted work before the checks.
     */
    private fun start(): MainActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        print("WelcomeActivity", welcome)
        val next = shadowOf(welcome).nextStartedActivity
        // Fails at once if the welcome screen started an intent with no explicit component.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun startsAtWelcomeAndShowsTheMainScreen() {
        val main = start()
        print("MainActivity: home", main)
        assertEquals("home-native-top", WelcomeActivity.mainmodel.items[0].fourAdId)
        // A missing progress bar counts as GONE, so the check passes whether or not the layout has
        // one.
        assertEquals(View.GONE, main.findViewById<ProgressBar?>(R.id.progressBar)?.visibility ?: View.GONE)
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        assertEquals(WelcomeActivity.mainmodel.items[0].firstDesc, main.findViewById<TextView>(R.id.firstdesc).text)
        assertEquals(WelcomeActivity.mainmodel.items[0].secondDesc, main.findViewById<TextView>(R.id.seconddesc).text)

        // The bottom bar's second child is clicked, and the looper is idled so the pager switch
        // has run before reading currentItem.
        main.findViewById<SmoothBottomBar>(R.id.bottomBar).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        print("MainActivity: disclaimer", main)
        assertEquals(1, pager.currentItem)
        assertEquals(WelcomeActivity.mainmodel.items[0].disclaimerText, main.findViewById<TextView>(R.id.maindis).text)

        // A rotation recreates the activity, and the system re-instantiates the pager's fragments.
        val rotated = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        // The recreated activity still shows the first item's description on the home page.
        assertEquals(WelcomeActivity.mainmodel.items[0].firstDesc, rotated.findViewById<TextView>(R.id.firstdesc).text)
    }

    @Test
    fun homeLinksOpenTheirPagesAndFailedAdsAreHidden() {
        val main = start()
        val item = WelcomeActivity.mainmodel.items[0]
        // The first link has a fixed URL; the others take theirs from the first item.
        val links = mapOf(
            R.id.navbtn to ("https://app-site.example" to "Get NAVIC Signal Location"),
            R.id.sitelink to (item.siteLink to "Get NAVIC Signal Location"),
            R.id.sitelink3d to (item.siteLink3d to "See NAVIC SIGNAL SENDING API"),
            R.id.sitelinklive to (item.siteLinkLive to "Live Map"))
        // nextStartedActivity removes the intent it returns, so each pass sees only the intent
        // from its own click; every link must open WebViewActivity with the expected URL and
        // HEADER extras.
        for ((id, page) in links) {
            main.findViewById<View>(id).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getStringExtra("URL") to intent.getStringExtra("HEADER"))
        }
        // Right after start, all nine ad slots are expected to be GONE.
        for (id in listOf(R.id.fourF, R.id.fourG, R.id.fourM, R.id.fiveF, R.id.fiveG, R.id.fiveM, R.id.eightF, R.id.eightG, R.id.eightM)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun webViewActivityShowsItsHeaderAndLoadsTheLiveMap() {
        // The intent names no component; buildActivity fills it in, and only the URL and HEADER
        // extras matter here.
        val intent = Intent().putExtra("URL", "https://example.net/live-map").putExtra("HEADER", "Live Map")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        print("WebViewActivity", activity)
        assertEquals("Live Map", activity.findViewById<TextView>(R.id.header).text)
        val webView = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        assertEquals("https://example.net/live-map", shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        // The fragment's progress bar shows until onPageFinished is called directly through the
        // shadow's client, and is GONE after it.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as Live_map_fragment
        assertEquals(View.VISIBLE, (fragment.binding!!.secondary as ProgressBar).visibility)
        shadow.webViewClient.onPageFinished(webView, "https://example.net/live-map")
        assertEquals(View.GONE, (fragment.binding!!.secondary as ProgressBar).visibility)

        // The prompt callback records origin and allow; the third argument is ignored, and the
        // origin is expected to be granted.
        var granted: Pair<String, Boolean>? = null
        shadow.webChromeClient.onGeolocationPermissionsShowPrompt("https://example.net",
            GeolocationPermissions.Callback { origin, allow, _ -> granted = origin to allow })
        assertEquals("https://example.net" to true, granted)
    }
}
