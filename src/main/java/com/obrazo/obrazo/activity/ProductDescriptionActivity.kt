/*
 * Shows either plain text passed in the Intent or a product description fetched from the server as
 * HTML. onCreate picks the path by the productId extra. getProductDescription runs the request on
 * the io scheduler and renders the result in a web view on the main thread.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.databinding.ActivityProductDescriptionBinding
import com.obrazo.obrazo.models.ProductDescriptionBody
import com.obrazo.obrazo.retrofit.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDescriptionActivity : BaseActivity() {

    private var binding: ActivityProductDescriptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDescriptionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setToolBar()
        // -1 marks the text-only case. A missing extra reads as 0 and still triggers the fetch.
        // INVISIBLE hides the web view but keeps its layout space.
        if (intent.getIntExtra("productId", 0) == -1) {
            binding?.productText?.setText(intent.getStringExtra("text"))
            binding?.productText?.visibility = View.VISIBLE
            binding?.productDescription?.visibility = View.INVISIBLE
        } else getProductDescription()

    }

    private fun getProductDescription() {
        showLoading.accept(true)
        // The request body carries the device token and the product id, and the endpoint path
        // comes from the API constants. The subscription is added to compositeDisposable.
        compositeDisposable.add(ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .getProductDescription(ProductDescriptionBody(AppPrefs.getDeviceToken(this),intent.getIntExtra("productId", 0)),ApiConstantsUtils.getApiConstants(this).productDescription)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showLoading.accept(false)
                if (response.error == 0) {
                    // With a null base URL, relative links and images in the returned HTML are not
                    // resolved against any site.
                    binding?.productDescription?.loadDataWithBaseURL(null, response.description, "text/html","UTF-8", null);
                } else checkToken(response.error, response.message)
            }, { throwable: Throwable? ->
                showLoading.accept(false)
                AppLogger.e("TokenError", "error")
                checkToken(throwable)
            }))
    }

    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        enableBack(true)
        title = getString(R.string.product_description)
    }
}
