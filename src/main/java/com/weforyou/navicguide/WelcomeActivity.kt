/*
 * Parses the raw content resource into the companion's mainmodel, creates the companion's
 * commonClass, then starts MainActivity and finishes itself so it leaves the back stack.
 */
package com.weforyou.navicguide

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import ui.ads.AdLoadingViews

class WelcomeActivity : AppCompatActivity() {
    companion object {
        /**
         * Being lateinit, reading this before this activity's onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mainmodel: MainModel
        lateinit var commonClass: CommonClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_welcome, null) as ConstraintLayout
        val binding = AdLoadingViews(view, view.findViewById(R.id.title), view.findViewById(R.id.cardView),
            view.findViewById(R.id.logo), view.findViewById(R.id.welcomeF), view.findViewById(R.id.welcomeG),
            view.findViewById(R.id.welcomeM), view.findViewById(R.id.progressBar), view.findViewById(R.id.subtitle),
            view.findViewById(R.id.loadingText))
        setContentView(binding.rootLayout)

        // use closes the reader once the whole resource has been read as text; malformed JSON
        // makes MainModel.parse throw here.
        mainmodel = MainModel.parse(resources.openRawResource(R.raw.content).bufferedReader().use { it.readText() })
        commonClass = CommonClass()

        binding.progressBar.visibility = View.GONE
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
