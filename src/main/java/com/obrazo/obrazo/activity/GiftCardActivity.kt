/*
 * Edits the gift message and the from and to names of a gift card. A GiftCard parcelable under
 * InputParamsKey, when present, fills the three fields. Confirm requires a non-empty message, then
 * sends the three field values and the device token to the addGiftCard endpoint through Retrofit.
 * The call runs on the io scheduler and delivers results on the main thread, and its disposable is
 * kept in compositeDisposable. Error 0 closes the screen, and other codes go to checkToken.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.databinding.ActivityGiftCardBinding
import com.obrazo.obrazo.models.GiftCardBody
import com.obrazo.obrazo.models.cart.GiftCard
import com.obrazo.obrazo.retrofit.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GiftCardActivity : BaseActivity() {

    lateinit var binding: ActivityGiftCardBinding
    /**
     * Set only in getData when the intent carries InputParamsKey; otherwise it stays
     * uninitialized, which setData checks before use.
     */
    lateinit var giftCard: GiftCard
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftCardBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getData()
        setClicks()
    }

    private fun getData() {
        if (intent.hasExtra("InputParamsKey")) {

            val intent: Intent? = intent
            // If the key is present but the value is null, an empty GiftCard is used instead.
            giftCard = intent?.getParcelableExtra<GiftCard>("InputParamsKey") ?: GiftCard()
            setData()
        }
    }

    private fun setData() {
        if(::giftCard.isInitialized) {
            binding.toMessage.setText(giftCard.giftWrapMessage)
            binding.fromGift.setText(giftCard.giftWrapFrom)
            binding.toGift.setText(giftCard.giftWrapTo)
        }
    }

    private fun setClicks() {
        binding.close.clicks().subscribe {
            onBackPressed()
        }
        binding.confirm.clicks().subscribe {
            if (validateInput()) {
                saveGift()
            }
        }
    }

    private fun saveGift() {
        showLoading.accept(true)
        // Each null text field becomes an empty string.
        val giftCardBody = GiftCardBody(
            "1", AppPrefs.getDeviceToken(this@GiftCardActivity),
            binding.toMessage.text?.toString() ?: "",
            binding.fromGift.text?.toString() ?: "",
            binding.toGift.text?.toString() ?: ""
        )
        ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .giftCard(
                giftCardBody,
                ApiConstantsUtils.getApiConstants(this).addGiftCard
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ respose ->
                showLoading.accept(false)
                // A null response has a null error, which is not 0, so it goes to checkToken with
                // code 0 and a null message.
                if (respose?.error == 0) {
                    finish()
                } else {
                    checkToken(respose?.error ?: 0, respose?.message)
                }
            }, {
                // A failed request only turns loading off; no message is shown and the screen
                // stays open.
                showLoading.accept(false)
            })?.let { compositeDisposable.add(it) }
    }

    private fun validateInput(): Boolean {
        var valid = true
        // Only the message is required; the from and to names may be left empty.
        if (binding.toMessage.text.toString().isEmpty()) {
            binding.toMessageTextInputLayout.error =
                (getString(R.string.please_enter_gift_card_message))
            valid = false
        } else {
            binding.toMessageTextInputLayout.error = null
        }
        return valid
    }
}
