/*
 * Shows the account menu with the user's name, email and reward points. Its rows open other
 * activities, web views, dialogs or a language switch. onViewCreated reads the stored language
 * code, wires all click handlers and may show the celebrity crown, and onResume refreshes the user
 * header every time the screen returns. Sign-out and language change each start from a dialog and
 * send a Volley request through VolleyNetworkRequest. On success each restarts MainActivity as a
 * new task, and the host BaseActivity's showLoading relay covers the requests while they run.
 */
package com.obrazo.obrazo.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.AddressBookActivity
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.ChatActivity
import com.obrazo.obrazo.activity.FaqActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.activity.OrderHistoryActivity
import com.obrazo.obrazo.activity.ReturnsHistoryActivity
import com.obrazo.obrazo.activity.UpdateProfileActivity
import com.obrazo.obrazo.activity.WalletActivity
import com.obrazo.obrazo.activity.WebViewActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.dialog.SwitchLanguageDialog
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.AdvanceTextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import org.json.JSONObject
import java.util.HashMap

class MyAccountFragment : BaseFragment() {
    companion object {
        val TAG: String = MyAccountFragment::class.java.simpleName
        /**
         * Returns a fragment with an empty arguments bundle; nothing in this class reads those
         * arguments.
         */
        fun newInstance(): MyAccountFragment {
            val args = Bundle()

            val fragment = MyAccountFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Holds the Intent built by the most recent info-page tap; each of those handlers overwrites
     * it before calling startActivity.
     */
    private var intent: Intent? = null
    /**
     * Created on the first tap of the language button and reused after that; the isInitialized
     * check below guards the first use.
     */
    private lateinit var switchLanguageDialog: SwitchLanguageDialog
    /**
     * Code read once from MySingleton under "lng_en_ar". Every "en-gb" comparison in the handlers
     * uses it: a case-insensitive match picks English content, and any other value picks the
     * Arabic variant.
     */
    private var oldLanguageCode: String = ""
    /**
     * Target code computed in the dialog's OK handler just before switchLanguage runs; it is sent
     * as "code" and saved only when the server accepts it.
     */
    private var newLanguageCode: String = ""
    /**
     * Used only by switchLanguage to call setLocal after the new language code has been saved.
     */
    private  var mApplication : MyApplication? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before any handler can fire, so the language-dependent rows and the toggle see the
        // stored value from their first tap.
        oldLanguageCode =MySingleton.getInstance(context).getData("lng_en_ar")

        mApplication = MyApplication()

        requireView().findViewById<AppCompatTextView>(R.id.appVersion).setText("V 6.43")
        // Handlers are attached once per created view; onResume does not call this, so returning
        // to the screen does not add duplicates.
        initialClick()

        // The crown is only ever made visible here, when a celebrity profile with a non-empty name
        // is stored; otherwise it keeps whatever visibility the layout gives it.
        checkCelebrityProfile()

    }

    private fun checkCelebrityProfile() {
        val celebrityProfile = AppPrefs.getCelebrityLoginProfile(activity)

        if (celebrityProfile != null && celebrityProfile.name.isNotEmpty()){
            requireView().findViewById<AppCompatImageView?>(R.id.crownIconProfile)?.apply { visibility = View.VISIBLE }
        }
    }

    private fun initialClick() {
        // RxBinding's clicks() emits once per tap. Guests can tap the edit button, but nothing
        // opens unless AppPrefs reports a logged-in user.
        requireView().findViewById<AppCompatImageButton?>(R.id.editAccount)?.let {
            it.clicks()?.subscribe {
                if(AppPrefs.isLoggedIn(context)) {
                    startActivity(Intent(context, UpdateProfileActivity::class.java))
                }
            }
        }
        // Sign-out only opens the confirmation dialog; the logout request is sent from that
        // dialog's OK button.
        requireView().findViewById<MaterialButton>(R.id.signOut)?.let {
            it.clicks()?.subscribe {
                showLogOutDialog()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.addressBook).let {
            it?.clicks()?.subscribe {
                startActivity(Intent(context, AddressBookActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.wishList).let {
            it?.clicks()?.subscribe {
                startActivity(Intent(context, WishListActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.orderHistory).let {
            it?.clicks()?.subscribe {
                startActivity(Intent(context, OrderHistoryActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.returnHistory).let {
            it?.clicks()?.subscribe {

                startActivity(Intent(context, ReturnsHistoryActivity::class.java))
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.wallet).let {
            it?.clicks()?.subscribe {
                startActivity(Intent(activity, WalletActivity::class.java))
            }
        }

        // On the first tap this builds the dialog and subscribes its OK button; every later tap
        // only shows the same dialog again.
        requireView().findViewById<AppCompatButton>(R.id.languageAndCurrency).setOnClickListener {
            activity?.let {
                if ( !this::switchLanguageDialog.isInitialized) {
                    switchLanguageDialog = SwitchLanguageDialog(it)

                    // Subscribed once, so reopening the dialog does not stack handlers
                    switchLanguageDialog.txtOk.clicks().subscribe {
                        switchLanguageDialog.dismiss()
                        // Toggles the language: a stored "en-gb" (any case) gives "ar", and "ar"
                        // or any other stored value gives "en-gb".
                        newLanguageCode = if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "ar" else "en-gb"
                        switchLanguage()
                    }
                }
                switchLanguageDialog.show()
            }
        }

        // WebViewActivity receives a "title" and a "path". For About, Delivery Terms and Terms the
        // path names a bundled text file, and for Returns and Privacy it is a web address, each
        // chosen by oldLanguageCode.
        requireView().findViewById<RelativeLayout>(R.id.aboutUs).setOnClickListener {
            intent = Intent(context, WebViewActivity::class.java)
            intent!!.putExtra("title", getString(R.string.about_us))
            intent!!.putExtra("path", if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "textfiles/about.txt" else "textfiles/about_ar.txt")
            startActivity(intent)
        }

        requireView().findViewById<RelativeLayout>(R.id.wishList).setOnClickListener {
            startActivity(Intent(context, WishListActivity::class.java))
        }

        requireView().findViewById<RelativeLayout>(R.id.returnAndExchange).setOnClickListener {
            intent = Intent(context, WebViewActivity::class.java)
            intent!!.putExtra("title", getString(R.string.return_and_exchange))
            intent!!.putExtra("path", if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "https://shop.example/return-exchange-policy" else "https://shop.example/ar/return-exchange-policy")

            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.deliveryTerms).setOnClickListener {
            intent = Intent(context, WebViewActivity::class.java)
            intent!!.putExtra("title", getString(R.string.delivery_terms))
            intent!!.putExtra("path", if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "textfiles/shipping.txt" else "textfiles/shipping_ar.txt")

            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.privacyPolicy).setOnClickListener {
            intent = Intent(context, WebViewActivity::class.java)
            intent!!.putExtra("title", getString(R.string.privacy_policy))
            intent!!.putExtra("path", if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "https://shop.example/privacy-policy" else "https://shop.example/ar/privacy-policy")

            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.termsConditions).setOnClickListener {
            intent = Intent(context, WebViewActivity::class.java)
            intent!!.putExtra("title", getString(R.string.terms_conditions))
            intent!!.putExtra("path", if (oldLanguageCode.equals("en-gb", ignoreCase = true)) "textfiles/terms.txt" else "textfiles/terms_ar.txt")

            startActivity(intent)
        }
        // Opens the FAQ screen directly, with no extras attached.
        requireView().findViewById<RelativeLayout>(R.id.faq).setOnClickListener {
            intent = Intent(context, FaqActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<RelativeLayout>(R.id.customerCare).setOnClickListener {
            openCustomerCareDialog()
        }

        // Delegates to the host activity's back handling; if the fragment is detached, activity is
        // null and the tap does nothing.
        requireView().findViewById<AppCompatImageButton>(R.id.accountBack).clicks().subscribe {
            activity?.onBackPressed()
        }
    }

    /**
     * Inflates without attaching to the container, so the view is first available in
     * onViewCreated, where the handlers are wired.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_account, container, false)
    }

    override fun bindingView() {}
    /**
     * Runs on every onResume, so a login, logout or profile edit is reflected on return. Logged-in
     * users get name, email, visible user and points views, plus an asynchronous points request.
     * Guests get the guest label, points reset to "0", and the email, user and points views
     * hidden.
     */
    private fun setUserDtls() {
        if (AppPrefs.isLoggedIn(context)) {
            requireView().findViewById<TextView?>(R.id.userName)?.let{
                it.text = AppPrefs.getFullName(context)
            }
            requireView().findViewById<TextView?>(R.id.userEmail)?.let {
                it.text = AppPrefs.getEmail(context)
            }
            requireView().findViewById<LinearLayout?>(R.id.userView)?.let{
                it.visibility = View.VISIBLE
            }
            requireView().findViewById<TextView?>(R.id.userEmail)?.let{
                it.visibility = View.VISIBLE
            }
            // Passes false so no loading overlay appears; the points view is shown at once with
            // its previous text until the response fills it.
            getRewardPoints(false)
            requireView().findViewById<LinearLayout?>(R.id.pointsView)?.let{
                it.visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView?>(R.id.userName)?.let {
                it.text = getString(R.string.guestUser)
            }
            requireView().findViewById<AdvanceTextView?>(R.id.points)?.let {
                it.text = "0"
            }
            requireView().findViewById<LinearLayout?>(R.id.pointsView)?.let {
                it.visibility = View.GONE
            }
            requireView().findViewById<TextView?>(R.id.userEmail)?.let {
                it.visibility = View.GONE
            }
            requireView().findViewById<LinearLayout?>(R.id.userView)?.let {
                it.visibility = View.GONE
            }
            requireView().findViewById<TextView?>(R.id.userName)?.let{
                it.text = getString(R.string.guestUser)
            }
            requireView().findViewById<TextView?>(R.id.userEmail)?.let{
                it.text = AppPrefs.getEmail(context)
            }
            requireView().findViewById<LinearLayout?>(R.id.userView)?.let{
                it.visibility = View.GONE
            }
            requireView().findViewById<TextView?>(R.id.userEmail)?.let {
                it.visibility = View.GONE
            }
            requireView().findViewById<LinearLayout?>(R.id.pointsView)?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new Dialog on each tap. OK runs logout and then dismisses; Cancel only dismisses.
     */
    private fun showLogOutDialog() {
        val alertDialog = Dialog(requireContext())
        alertDialog.setContentView(R.layout.custom_alert_popup_yes_no)

        alertDialog.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.logoutTitle)
        alertDialog.findViewById<TextView>(R.id.txtDescription).text = getString(R.string.logoutMessage)
        val txtCancel = alertDialog.findViewById<TextView>(R.id.txtcancel)
        val txtOk =     alertDialog.findViewById<TextView>(R.id.txtOk)
        txtCancel.clicks()?.subscribe {
            alertDialog.dismiss()
        }
        txtOk.clicks()?.subscribe {
            logout()
            alertDialog.dismiss()

        }
        val window: Window? = alertDialog.getWindow()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Call uses ACTION_VIEW with a tel: Uri, which opens the dialer with the number filled in
     * rather than placing the call. Live Chat opens ChatActivity, and both buttons dismiss the
     * dialog afterwards.
     */
    private fun openCustomerCareDialog() {
        val alertDialog = Dialog(requireContext())
        alertDialog.setContentView(R.layout.custom_alert_popup_customercare)

        val txtCall = alertDialog.findViewById<TextView>(R.id.call)
        val txtChat = alertDialog.findViewById<TextView>(R.id.liveChat)
        txtCall.clicks()?.subscribe {
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse("tel:+000-0000000")
            startActivity(callIntent)
            alertDialog.dismiss()
        }
        txtChat.clicks()?.subscribe {
            startActivity(Intent(context, ChatActivity::class.java))
            alertDialog.dismiss()
        }
        val window: Window? = alertDialog.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * A response counts as success when its JSON contains the key "heading_title". Success clears
     * the logged-in flag, zeroes the wish count and restarts MainActivity with NEW_TASK and
     * CLEAR_TASK, and the loading overlay is not hidden in that branch. Any other response hides
     * the overlay and shows logoutError, while parse failures and network errors hide it and only
     * log.
     */
    private fun logout() {
        (requireActivity() as BaseActivity).showLoading.accept(true)
        val successListener = Response.Listener<String?> { s ->
            AppLogger.e("Logout_Response", s)
            try {
                val strResponse = JSONObject(s)
                if (strResponse.has("heading_title")) {
                    AppPrefs.setLoggedIn(activity, false)
                    AppPrefs.setWishCount(activity, 0)
                    activity?.startActivity(Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                } else {
                    (activity as BaseActivity?)?.showLoading?.accept(false)
                    AppUtils.showMessage(activity, getString(R.string.logoutError))
                }
            } catch (e: Exception) {
                (activity as BaseActivity?)?.showLoading?.accept(false)
                AppLogger.e("Logout Exception: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener {
            (activity as BaseActivity?)?.showLoading?.accept(false)
            AppLogger.e("Logout Error: ", "error")
        }

        val params = HashMap<String?, String?>()
        // The device token from AppPrefs is sent as "wk_token" to identify the session being
        // closed.
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        val mRequest = VolleyApiRequest( activity?.let { ApiConstantsUtils.getApiConstants(it).LOGOUT } ?:"", params, successListener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(mRequest)
    }

    override fun binding() {}
    override fun setupEmptyView() {}
    override fun buildDependency() {}

    override fun animateIn() {}
    /**
     * Records the screen view, then calls super, then refreshes the header, so the user details
     * are recomputed on each return to this fragment.
     */
    override fun onResume() {
        val application = requireActivity().application as MyApplication
        // Track screen view
        application.trackScreenView("My Account")
        super.onResume()
        setUserDtls()
    }

    /**
     * Fetches the point total and writes it into the points view. The success listener always
     * hides the overlay, even when showLoading was false and nothing turned it on. Network errors
     * are ignored. The outer try catches failures while building the request, such as
     * requireActivity on a detached fragment.
     */
    private fun getRewardPoints(showLoading : Boolean) {
        try
        {
            if (showLoading) (activity as BaseActivity?)?.showLoading?.accept(true)
            val successListener = Response.Listener<String?> { s ->
                (activity as BaseActivity?)?.showLoading?.accept(false)
                AppLogger.e("Reward Points Response: ", s)
                try {
                    val strResponse = JSONObject(s)
                    // The total is shown only when "error" is 0. A missing "error" or
                    // "totalPoints" key throws a JSONException, which the catch below logs.
                    if (strResponse.getInt("error") == 0) {
                        // If the view has been destroyed before the response arrives, requireView
                        // throws, and the surrounding catch logs it.
                        requireView().findViewById<AdvanceTextView?>(R.id.points)?.let{
                            it.text = strResponse.getString("totalPoints")
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.e("Reward Points Exception: ", e.message)
                }
            }
            val errorListener = Response.ErrorListener { }
            val params = HashMap<String?, String?>()
            params["wk_token"] = AppPrefs.getDeviceToken(context)
            val mRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(requireActivity()).GET_REWARD_POINTS, params, successListener, errorListener)
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(mRequest)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends the new code with the device token to the changeLanguage endpoint. Both listeners hide
     * the loading overlay first. Only a parsed response with error 0 applies the change; any other
     * response leaves the current language with no message shown.
     */
    fun switchLanguage() {
        if(activity != null && activity is BaseActivity){
            (activity as BaseActivity).showLoading.accept(true)
        }
        val successListener = Response.Listener { response: String? ->
            if(activity != null && activity is BaseActivity){
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("TokenResponse:", response)
            try {
                val update = VolleyApiRequest.parseTokenResponse(response)
                if (update.error == 0) {
                    // Empties the category, brand and celebrity data held in those fragments'
                    // classes before the restart.
                    ShopFragment.categoryList.clear()
                    BrandFragment.brandCategories.clear()
                    CelebritiesFragment.celebritiesData?.clear()
                    // Saved under the same key read in onViewCreated, so the fragment created
                    // after the restart reads the new code into oldLanguageCode.
                    MySingleton.getInstance(activity).saveData("lng_en_ar", newLanguageCode)
                    mApplication?.setLocal(requireContext())
                    // Starts MainActivity in a new, cleared task and then finishes the current
                    // activity, so the user does not return to a screen built in the old language.
                    startActivity(Intent(activity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    requireActivity().finish()
                }
            } catch (e: Exception) {
                AppLogger.e("Token Exception: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            if(activity != null && activity is BaseActivity){
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("Token Error: ", "error")
        }
        val params: MutableMap<String, String?> = HashMap()
        params["code"] = newLanguageCode
        params["wk_token"] = AppPrefs.getDeviceToken(activity)
        val tokenRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(requireActivity()).changeLanguage, params, successListener, errorListener)
        VolleyNetworkRequest.getInstance(activity).addToRequestQueue(tokenRequest)
    }
}
