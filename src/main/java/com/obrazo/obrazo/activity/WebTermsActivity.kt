/*
 * Shows the web-terms layout under a toolbar with back navigation, titled with R.string.empty
 * upper-cased.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle

import com.obrazo.obrazo.R

import java.util.Locale

class WebTermsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_terms)
        setToolBar()
    }


   private fun setToolBar(){
       initToolbar(findViewById(R.id.toolbar))
       enableBack(true)
       // Upper-casing uses the device's default locale.
       title = getString(R.string.empty).uppercase(Locale.getDefault())

   }
}
