/*
 * Loads the user's wallet balance and history into a list and lets the user redeem a gift-card
 * code. A code entered in AddWalletCardDialog reaches addWallet through a callback, and each
 * successful redeem triggers getWalletData again to refresh the screen. Every network call shows
 * the loading state and ends by hiding it. onCreate must build the dialog before setClicks,
 * because setClicks registers the callback on it.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.WalletAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.dialog.AddCardCallback
import com.obrazo.obrazo.dialog.AddWalletCardDialog
import com.obrazo.obrazo.models.AddWalletBody
import com.obrazo.obrazo.models.HomeBody
import com.obrazo.obrazo.retrofit.ApiClient
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalletActivity : BaseActivity() {

     /**
      * Set only after a wallet response arrives; each load makes a new adapter.
      */
     lateinit var walletAdapter: WalletAdapter
    lateinit var addWalletCardDialog: AddWalletCardDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        setToolBar()
        // Must come before setClicks, which attaches the card callback to this instance.
        addWalletCardDialog = AddWalletCardDialog(this)
        setClicks()
        getWalletData()
    }



    private fun setToolBar() {
        initToolbar(findViewById(R.id.toolbar))
        enableBack(true)
        findViewById<Toolbar>(R.id.toolbar)?.setTitleTextColor(
            ContextCompat.getColor(this,R.color.black)
        )
        title = getString(R.string.my_wallet)
    }

    private fun getWalletData() {
        showLoading.accept(true)
        val homeBody = HomeBody("0", AppPrefs.getDeviceToken(this))
        val getWallet = ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .getWallet(homeBody, ApiConstantsUtils.getApiConstants(this).userWallet)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ walletResponse ->
                checkToken(walletResponse.error,walletResponse.message)
                showLoading.accept(false)
                // Replaces the RecyclerView's adapter on every load, so after a refresh the list
                // shows the latest wallet entries.
                walletAdapter = WalletAdapter(walletResponse.dataWallet.wallet)
                findViewById<RecyclerView>(R.id.walletHistoryRecyclerView).adapter = walletAdapter
                findViewById<AppCompatTextView>(R.id.balanceWallet).text =
                    walletResponse.walletBalance
            }, { error ->
                showLoading.accept(false)
                checkToken(error)
            })
        // Kept in compositeDisposable alongside the other requests.
        compositeDisposable.add(getWallet)
    }

    private fun addWallet(code: String) {
        showLoading.accept(true)
        val addWallet = ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .addWallet(
                AddWalletBody(code, AppPrefs.getDeviceToken(this)),
                ApiConstantsUtils.getApiConstants(this).addWallet
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ walletAddResponse ->
                checkToken(walletAddResponse.error,walletAddResponse.message)
                showLoading.accept(false)
                // On success the dialog closes and the wallet reloads, so the balance includes the
                // redeemed code.
                if (walletAddResponse.error == 0) {
                    addWalletCardDialog.hideDialog()
                    getWalletData()

                } else {
                    checkToken(walletAddResponse.error,walletAddResponse.message)
                }
                // The server message is shown after both success and failure.
                Toast.makeText(this, walletAddResponse.message, Toast.LENGTH_LONG).show()
            }, { error ->
                showLoading.accept(false)
                checkToken(error)
            })
        compositeDisposable.add(addWallet)
    }

    private fun setClicks() {

        // Each tap on the gift-card button opens the dialog; the typed code comes back through the
        // callback below.
        findViewById<MaterialButton>(R.id.addGiftCardWallet).clicks()
            .subscribe {
                addWalletCardDialog.showDialog()
            }

        addWalletCardDialog.setCallback(object : AddCardCallback{
            override fun addCard(card: String) {
                addWallet(card)
            }
        })

        // The recharge button is looked up with a safe call, so if the layout lacks it no click
        // handler is set.
        findViewById<MaterialButton>(R.id.rechargeWalletMaterialButton)?.let {
            it.clicks()
                .subscribe { startActivity(Intent(this, RechargeWalletActivity::class.java)) }
        }
    }


}
