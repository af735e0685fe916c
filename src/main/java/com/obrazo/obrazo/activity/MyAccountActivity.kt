package com.obrazo.obrazo.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.FragmentUtils
import com.obrazo.obrazo.fragment.MyAccountFragment

/**
 * Hosts the account screen: onCreate lays content edge-to-edge behind a transparent status bar,
 * and onPostCreate places MyAccountFragment in the container.
 */
class MyAccountActivity : BaseActivity() {
    lateinit var myAccountFragment: MyAccountFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account)

        // this line lays the content out behind the status bar
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // this line set status bar color to transparent
        window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The fragment is attached after onCreate has set the layout, so the container exists; a new
     * fragment is created on every call, without a back stack entry.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        myAccountFragment = MyAccountFragment()
        FragmentUtils.setFragmentNoBackStack(
            myAccountFragment,
            this,
            findViewById<FragmentContainerView>(R.id.myAccountFragmentView).id
        )
    }


}
