/*
 * Shows a gift-card store screen. onCreate inflates the view binding and sets up the toolbar.
 * onPostCreate starts a background SOAP request and fills two lists from one fixed list of nine
 * identical entries. The request's reply is only logged and never reaches the adapters. onResume
 * refreshes the cart badge and wish-list count each time the screen returns, so changes made on
 * other screens show up.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CardsAdapter
import com.obrazo.obrazo.adapter.CardsCategoriesAdapter
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.databinding.ActivityCardsStoreBinding
import com.jakewharton.rxbinding4.view.clicks
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import kotlin.concurrent.thread

class CardsStoreActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it; every access uses safe calls, so view work done before then
     * does nothing.
     */
    var binding: ActivityCardsStoreBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsStoreBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setToolBar()
    }

    private fun setToolBar() {
        initToolbar(binding?.toolbarLayout?.toolbar)
        enableBack(true)
        // requireNonNull throws if no support action bar exists, which depends on initToolbar
        // having installed the toolbar.
        Objects.requireNonNull<ActionBar?>(supportActionBar)?.setTitle(getString(R.string.gift_cards))
        binding?.toolbarLayout?.toolbar?.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Returns at once because the network work runs on its own thread.
        getCardsStore()
        // Both adapters share this one list, so each shows nine items.
        val cardsList: ArrayList<Any> = arrayListOf<Any>(1, 1, 1, 1, 1, 1, 1, 1, 1)

        binding?.cardsCategories?.adapter = CardsCategoriesAdapter(cardsList)
        binding?.cardItems?.adapter = CardsAdapter(cardsList)
        setClicks()
    }



    private fun getCardsStore() {
        // The request has to run off the main thread, which Android does not allow to do network
        // work.
        thread {
            try {

                val url = URL("https://www.ocstaging.net/webservice/OneCardPOSSystem.wsdl")
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8")
               // doOutput must be set before outputStream is read, or the request body cannot be
               // written.
               connection.doOutput=true
                val wr = DataOutputStream(connection.outputStream)
                val searchURL =
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"" +
                            "xmlns:web=\"https://www.netader.com/webservice\"><soapenv:Header/><soapenv:Body><web:POSGetProductListRequest><web:posUsername>" +
                            "user@example.com</web:posUsername><web:signature>YOUR_SIGNATURE</web:signature></web:POSGetProductListRequest></soapenv:Body></soapenv:Envelope>"

                // writeBytes keeps only the low byte of each char, so only single-byte characters
                // are sent unchanged.
                wr.writeBytes(searchURL)
                wr.flush()
                wr.close()

                // Reading responseMessage sends the request and reads the status line before the
                // body is read below.
                val responseStatus = connection.responseMessage
                Log.i("responseStatus", responseStatus)
                val `in` = BufferedReader(InputStreamReader(connection.inputStream))
                var inputLine: String?
                val response = StringBuffer()
                // readLine drops line terminators, so the logged body is all the lines joined with
                // no newlines.
                while (`in`.readLine().also { inputLine = it } != null) {
                    response.append(inputLine)
                }
                `in`.close()

                //print result
                Log.i("responseStatus", response.toString())

            } catch (e: Exception) {
                // Any failure, including getInputStream throwing on an HTTP error status, is
                // printed here and the screen is not told.
                e.printStackTrace()
            }
        }
    }

    private fun setClicks() {
        binding?.v2?.cart?.setOnClickListener { startActivity(CartListActivity.getCartIntent(this)) }
        binding?.v2?.bell?.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }
        binding?.v2?.wishLayout?.wishBtn?.let {
            it.clicks().subscribe {
                // Login state is checked on each click, not once when the listener is set.
                if (AppPrefs.isLoggedIn(this))
                    startActivity(Intent(this, WishListActivity::class.java))
                else
                    startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * Example: a count of 12 shows "12", 3 shows "3", and 0 or less hides the badge.
     */
    private fun setCartCount() {
        val cartCount = AppPrefs.getCartCount(this)
        if (cartCount > 0) {
            if (cartCount > 9) {
                binding?.v2?.cartCount?.text = cartCount.toString()
            } else {
                binding?.v2?.cartCount?.text = cartCount.toString()
            }
            binding?.v2?.cartCount?.visibility = View.VISIBLE
        } else {
            binding?.v2?.cartCount?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onPostCreate on first start, so the counts are set on entry and
        // again on every return.
        setCartCount()
        updateWishListCount()
    }

    private fun updateWishListCount() {
        // Passes the wish layout, which may be null if the binding is not inflated.
        setWishList(binding?.v2?.wishLayout)
    }


}
