/*
 * Shows the details of one return: the return id comes in as an intent extra and is sent with the
 * device token to the return-info endpoint through the shared Volley queue. A successful parsed
 * reply is handed to the data-bound layout. onCreate sets the layout and binds views before
 * setToolBar and returnInfo run, because both need the toolbar and the binding to exist. The
 * loading indicator is shown before the request and hidden in both callbacks, and failures are
 * passed to checkToken.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.Response
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.databinding.ActivityReturnInfoBinding
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.R
import java.util.HashMap
import java.util.Locale

class ReturnDetailInfoActivity : BaseActivity() {
    /**
     * Stays null until onCreate inflates the layout, so the response listener checks it before
     * assigning the parsed details.
     */
    private var binding: ActivityReturnInfoBinding? = null
    private lateinit var context: Context
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    /**
     * Read from the "returnId" extra; if the launching intent leaves it out, this stays null and
     * is put into the request params as null.
     */
    var returnId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ButterKnife.bind must come after this call, because the toolbar view exists only once
        // the layout is set.
        binding = DataBindingUtil.setContentView(this, com.obrazo.obrazo.R.layout.activity_return_info)
        ButterKnife.bind(this)
        context = this
        setToolBar()
        returnId = intent.getStringExtra("returnId")
        returnInfo()
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title = getString(com.obrazo.obrazo.R.string.return_detail_info).uppercase(Locale.getDefault())
    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Return Details")
    }

    private fun returnInfo() {
        AppUtils.hideKeyBoard(this@ReturnDetailInfoActivity)
        showLoading!!.accept(true)
        val listener = Response.Listener { response: String ->
            showLoading!!.accept(false)
            AppLogger.e("Return Info Response: ", response)
            try {
                val responseInfo = VolleyApiRequest.parseReturnDetails(response)
                // An error code of 0 means success; any other code goes to checkToken along with
                // the server message.
                if (responseInfo.error == 0) {
                    if (binding != null) {
                        binding!!.returnInfo = responseInfo
                    }
                } else {
                    checkToken(responseInfo.error, responseInfo.message)
                }
            } catch (e: Exception) {
                AppLogger.e(" Exception: ", e.message)
            }
        }
        val error = Response.ErrorListener { error ->
            showLoading!!.accept(false)
            AppLogger.e(" Error: ", "error")
            checkToken(error)
        }
        val params = HashMap<String, String?>()
        params.put("wk_token", AppPrefs.getDeviceToken(context))
        params.put("return_id", returnId)
        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_RETURN_INFO,
            params,
            listener,
            error
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    companion object {
        /**
         * Holds the same key string that onCreate reads for the return id extra.
         */
        const val RETURN_ID = "returnId"
    }
}
