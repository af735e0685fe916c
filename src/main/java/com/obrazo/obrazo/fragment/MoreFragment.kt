/*
 * Backs the "More" screen. It inflates its view binding, reads the stored language code from
 * MySingleton and reports a screen view on each resume. A customer-care bottom sheet offers a
 * phone call or live chat, and a permission-result handler places a direct call once permission is
 * granted. switchLanguage posts the new language code and the device token to the change-language
 * endpoint. On success it clears the cached category and brand lists, stores the code and restarts
 * MainActivity in a fresh task. The host's loading indicator is shown before the request and
 * hidden in both the success and error listeners.
 */
package com.obrazo.obrazo.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.ChatActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.PermissionUtils
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.databinding.FragmentMoreBinding
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.bottomsheet.BottomSheetDialog

class MoreFragment : BaseFragment() {

    /**
     * Nullable binding, assigned in onCreateView.
     */
    private var binding: FragmentMoreBinding? = null
    private var intent: Intent? = null
    private var oldLanguageCode = ""
    private var mApplication: MyApplication? = null
    /**
     * Sent by switchLanguage and saved under "lng_en_ar" only after the server reports success; it
     * starts empty.
     */
    private var newLanguageCode = ""

    companion object {
        val TAG: String = MoreFragment::class.java.simpleName
        fun newInstance(): MoreFragment {
            val args = Bundle()
            val fragment = MoreFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val PERMISSSION_REQUEST = 123
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreBinding.inflate(inflater)

        // The !! throws NullPointerException if nothing is stored under "lng_en_ar", so that key
        // must be saved before this screen is created.
        oldLanguageCode =
            MySingleton.getInstance(context).getData("lng_en_ar")!!
        mApplication = MyApplication()

        return binding?.root
    }

    override fun binding() {

    }

    override fun bindingView() {

    }

    override fun buildDependency() {

    }

    override fun setupEmptyView() {

    }

    override fun animateIn() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialClick()
    }

    private fun initialClick() {
    }


    private fun openCustomerCareDialog() {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext()
        )

        val sheetView = LayoutInflater.from(context).inflate(R.layout.custom_alert_popup_customercare, null)
        bottomSheetDialog.setContentView(sheetView)


        // The sheet is not cancelable, so the user must choose call, live chat or cancel, and each
        // choice dismisses it.
        bottomSheetDialog.setCancelable(false)


        sheetView.findViewById<View>(R.id.call)!!.setOnClickListener {
            // ACTION_VIEW with a tel: URI opens the dialer pre-filled and needs no CALL_PHONE
            // permission, unlike the ACTION_CALL used after a permission grant.
            val callIntent =
                Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse("tel:+000-5550123")
            startActivity(callIntent)
            bottomSheetDialog.dismiss()
        }

        sheetView.findViewById<View>(R.id.liveChat)!!.setOnClickListener {
                startActivity(Intent(context, ChatActivity::class.java))
            bottomSheetDialog.dismiss()
        }
        sheetView.findViewById<View>(R.id.cancel)!!.setOnClickListener { bottomSheetDialog.dismiss() }
        // Makes the sheet's container transparent so only the inflated layout's own background is
        // visible.
        val window: Window? = bottomSheetDialog.getWindow()
        if (window != null) {
            val bottomSheet: View? =
                window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        bottomSheetDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only PERMISSSION_REQUEST is handled, and the call is placed only when PermissionUtils
        // reports the permissions as granted.
        when (requestCode) {
            PERMISSSION_REQUEST ->
                if (PermissionUtils.checkPermissionGrantedOrNot(
                        activity,
                        permissions,
                        grantResults
                    )
                ) {
                    val callIntent =
                        Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:+000-5550123")
                    startActivity(callIntent)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // This cast throws ClassCastException if the application class is not MyApplication.
        val application = requireActivity().application as MyApplication
        application.trackScreenView("More")
        setCartCount()
    }

    private fun switchLanguage() {
        // The loader is shown only when the host is a BaseActivity; both listeners repeat this
        // check to hide it again.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showLoading.accept(true)
        }
        var request: VolleyApiRequest? = null

        val login: Response.Listener<String> = Response.Listener<String> { response ->
            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("TokenResponse:", response)
            try {
                val tokenModel = VolleyApiRequest.parseTokenResponse(response)
                // An error value of 0 means success; any other value only leaves the loader
                // hidden. A null model throws here and lands in the catch below.
                when (tokenModel!!.error) {
                    0 -> {
                        // Clears the static caches so the categories and brands are fetched again
                        // in the new language.
                        ShopFragment.categoryList.clear()
                        BrandFragment.brandCategories.clear()
                        MySingleton.getInstance(activity)
                            .saveData("lng_en_ar", newLanguageCode)
                        mApplication?.setLocal(requireContext())
                        // NEW_TASK with CLEAR_TASK drops the whole back stack, so every screen is
                        // rebuilt under the new locale; finish() then closes the current activity.
                        startActivity(
                            Intent(activity, MainActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        requireActivity().finish()
                    }

                    else -> {}
                }

            } catch (ex: Exception) {
                // Exceptions from parsing or from the restart steps are only logged, and the
                // loader has already been hidden by then.
                AppLogger.e("Token Exception: ", ex.message)
            }
        }

        val error: Response.ErrorListener = Response.ErrorListener { error ->
            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("Token Error: ", "error")
        }

        // The request body carries the new language code and the device token.
        val map1 = HashMap<String, String>()
        map1["code"] = newLanguageCode
        map1["wk_token"] = AppPrefs.getDeviceToken(activity)

        request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(requireActivity()).changeLanguage,
            map1, login, error
        )
        // Volley runs the request asynchronously and delivers the listeners' results on the main
        // thread.
        VolleyNetworkRequest.getInstance(activity).addToRequestQueue(request)
    }

    private fun setCartCount() {
    }


}
