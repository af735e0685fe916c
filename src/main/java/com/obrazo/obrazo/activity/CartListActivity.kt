/*
 * Hosts the cart screen, which puts a CartFragment in a container and adds a clear-cart toolbar
 * button. getCartIntent finishes any instance stored in AppConstant.cartListActivity, and onCreate
 * stores the new one there. The fragment is created in onCreate and attached in onPostCreate. The
 * clear-cart click calls into that fragment, so cartFragment must be set before setClicks runs.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.FragmentUtils
import com.obrazo.obrazo.databinding.ActivityCartBinding
import com.obrazo.obrazo.fragment.CartFragment
import com.jakewharton.rxbinding4.view.clicks
import java.util.Locale
import kotlin.jvm.JvmStatic

class CartListActivity : BaseActivity() {
     var binding: ActivityCartBinding? = null
    /**
     * Assigned in onCreate before setClicks; reading it earlier throws.
     */
    lateinit var cartFragment: CartFragment

    companion object {
        @JvmStatic
        fun getCartIntent(context: Context?): Intent {
            val intent = Intent(context, CartListActivity::class.java)
            // The old instance is finished when the intent is built, even if the caller never
            // starts it.
            if (AppConstant.cartListActivity != null)
                AppConstant.cartListActivity?.finish()
            return intent
        }
        val CHECKOUT_RESULT: String = "check_out_result"
        val CHECKOUT_BODY: String = "check_out_body"
        @JvmStatic
        val CART_DATA: String = "cartData"
        const val COUPON_DATA:String ="COUPON_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Stored so a later getCartIntent call can finish this instance.
        AppConstant.cartListActivity = this
        setToolBar()
        cartFragment = CartFragment.newInstance()
        setClicks()
    }

    private fun setClicks() {
        binding?.cartToolBar?.clearCart?.let {
            it
                .clicks()
                .subscribe {
                    // Asks the fragment to confirm and remove all items.
                    cartFragment.dialogForDeleteAll()
                }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached after onCreate has set the content view that holds the container.
        FragmentUtils.setFragmentNoBackStack(cartFragment, this, R.id.cartFragment)
    }

    private fun setToolBar() {
        initToolbar(binding?.cartToolBar?.toolbar)
        enableBack(true)
        // Upper-casing uses the device's default locale.
        title = getString(R.string.bag_view).uppercase(Locale.getDefault())

    }

    fun hideEmptyCart() {
        // Nothing in this class shows the icon again once it is hidden.
        binding?.cartToolBar?.cleatCartIcon?.visibility=View.GONE
    }

}
