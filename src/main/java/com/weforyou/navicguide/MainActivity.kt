/*
 * Sets up the main screen: a two-page ViewPager, Home then Disclaimer, switched by a
 * SmoothBottomBar. The inflated views are gathered into an AdListenerRegistry holder, and its
 * fields are cast back to their widget types.
 */
package com.weforyou.navicguide

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import app.ui.DisclaimerFragment
import app.ui.HomeFragment
import me.ibrahimsn.lib.SmoothBottomBar
import ui.ads.AdListenerRegistry

class MainActivity : AppCompatActivity() {
    lateinit var binding: AdListenerRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so that the DrawerLayout itself becomes the content view set
        // below.
        val view = layoutInflater.inflate(R.layout.activity_main, null) as DrawerLayout
        binding = AdListenerRegistry(view, view.findViewById(R.id.bottomBar), view.findViewById(R.id.bottomCard),
            view.findViewById(R.id.content), view.findViewById(R.id.navList), view.findViewById(R.id.navHome),
            view, view.findViewById(R.id.navView), view.findViewById(R.id.navDisclaimer), view.findViewById(R.id.navShare),
            view.findViewById(R.id.navHeader), view.findViewById(R.id.navFooter), view.findViewById(R.id.navRate),
            view.findViewById(R.id.navAbout), view.findViewById(R.id.viewPager))
        setContentView(view)

        // The cast throws ClassCastException if this field does not hold a ViewPager.
        val pager = binding.viewPager as ViewPager
        // This behavior keeps only the visible page resumed; the other page stays merely started.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Every position other than 0 gives DisclaimerFragment; with a count of 2 that is
            // position 1.
            override fun getItem(position: Int): Fragment =
                if (position == 0) HomeFragment(this@MainActivity) else DisclaimerFragment()
        }
        (binding.adListeners as SmoothBottomBar).setOnItemSelectedListener { position ->
            pager.currentItem = position
            // Returning true accepts the selection; the bar position is used directly as the page
            // index, so the bar's items must follow page order.
            true
        }
    }
}
