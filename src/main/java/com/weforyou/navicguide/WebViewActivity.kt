/*
 * Inflates its layout, puts the HEADER extra into a TextView and shows a Live_map_fragment for the
 * URL extra inside a FrameLayout container.
 */
package com.weforyou.navicguide

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.weforyou.navicguide.fragments.Live_map_fragment

import ui.ads.OmAdSession

/**
 * Shows the page given in the "URL" extra under the title given in "HEADER".
 */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the ConstraintLayout itself becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_web_view, null) as ConstraintLayout
        val binding = OmAdSession(view, view.findViewById(R.id.adCard), view.findViewById(R.id.adFrame),
            view.findViewById(R.id.header), view.findViewById(R.id.body), view.findViewById(R.id.container),
            view.findViewById(R.id.bannerFrame), view.findViewById(R.id.toolbar))
        setContentView(view)

        (binding.customReferenceData as TextView).text = intent.getStringExtra("HEADER")
        // The fragment replaces whatever the container holds, looked up by the FrameLayout's id;
        // the !! throws if the intent has no URL extra, while a missing HEADER only leaves the
        // text null.
        supportFragmentManager.beginTransaction()
            .replace((binding.scriptResourcesById as FrameLayout).id, Live_map_fragment(intent.getStringExtra("URL")!!))
            .commit()
    }
}
