/*
 * Runs the app's main screen: a bottom navigation bar swaps tab fragments into one container, and
 * a side drawer, driven by three view models, opens other screens. Setup happens in two stages.
 * onCreate binds the layout, wires the tab listener and watches connectivity. onPostCreate then
 * shows the home tab, starts the periodic cart worker and builds the side menu, whose Rx subjects
 * feed back into navigation. Deep links come either as a stored URL, which a server lookup
 * resolves to a screen type, or as a stored model from DeepLinkService, and both paths end in
 * handleDeepLinkData.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.BottomNavigationViewHelper
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.FragmentUtils
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.appUtils.LocaleHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.databinding.ActivityMainBinding
import com.obrazo.obrazo.dialog.FirstTimeRegistrationUserDialog
import com.obrazo.obrazo.dialog.SwitchLanguageDialog
import com.obrazo.obrazo.fragment.BrandFragment
import com.obrazo.obrazo.fragment.CartFragment
import com.obrazo.obrazo.fragment.CelebritiesFragment
import com.obrazo.obrazo.fragment.HomeFragment
import com.obrazo.obrazo.fragment.MoreFragment
import com.obrazo.obrazo.fragment.ProductListFragment
import com.obrazo.obrazo.fragment.ShopFragment
import com.obrazo.obrazo.fragment.SideMenuFragment
import com.obrazo.obrazo.models.AppMessage
import com.obrazo.obrazo.models.CelebrityItem
import com.obrazo.obrazo.models.ChangeCurrencyBody
import com.obrazo.obrazo.models.CheckUpdateResult
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.models.MenuType
import com.obrazo.obrazo.models.SpecialProductModel
import com.obrazo.obrazo.models.UpdateCheckBody
import com.obrazo.obrazo.reciver.CartWorker
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.vm.slidemenu.SideMenuCountryViewModel
import com.obrazo.obrazo.vm.slidemenu.SideMenuCountryViewModelFactory
import com.obrazo.obrazo.vm.slidemenu.SideMenuListViewModel
import com.obrazo.obrazo.vm.slidemenu.SideMenuListViewModelFactory
import com.obrazo.obrazo.vm.slidemenu.SideMenuViewModel
import com.obrazo.obrazo.vm.slidemenu.SideMenuViewModelFactory
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.onesignal.OneSignal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity() {
    /**
     * Set in onCreate by DataBindingUtil and null before that, which is why every use goes through
     * safe calls.
     */
    var binding: ActivityMainBinding? = null

    /**
     * Created once in onCreate and reused each time the home tab is chosen; deep-link types 6 and
     * 7 call into this same instance.
     */
    private var homeFragment: HomeFragment? = null
    /**
     * Lets showMessageDialog show at most once per activity instance; it is cleared right after
     * the first dialog is shown.
     */
    private var firstTime = true
    /**
     * Tab fragments are created on first selection and then reused, so each tab keeps one instance
     * for the life of the activity.
     */
    private var brandFragment: BrandFragment? = null
    private var shopFragment: ShopFragment? = null
    private var flashDealsFragment: ProductListFragment? = null
    private var celebritiesFragment: CelebritiesFragment? = null
    var firstTimeRegistrationUserDialog: FirstTimeRegistrationUserDialog? = null
    /**
     * Replaced with a new service on every onResume; while it is still null, checkDeepLinking
     * falls back to an empty DeepLinkModel.
     */
    var deepLinkService: DeepLinkService? = null
    /**
     * Holds the activity itself, assigned in onCreate; the dialog builders check it for null
     * before constructing a Dialog.
     */
    private var context: Context? = null
    /**
     * Time in milliseconds of the last back press, compared against TIME_INTERVAL in applyExit.
     */
    private var mBackPressed: Long = 0
    /**
     * Assigned in onPostCreate from the binding's cartMainView.
     */
    var cartMenuItem: View? = null


    /**
     * Creates the home fragment before anything else so the tab listener and onPostCreate both
     * reuse the same instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeFragment = HomeFragment.newInstance()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        context = this
        // Local broadcasts with the action "refreshMainActivity" reach mMessageReceiver; onResume
        // registers it again, and onPause and onDestroy unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("refreshMainActivity"))
        val preLanguage = MySingleton.getInstance(context).getData("lng_en_ar")
        // The stored language is lowercased and compared with "ar"; any other value, such as
        // "en-gb", makes OneSignal use "en".
        OneSignal.setLanguage(if (preLanguage.lowercase(Locale.getDefault()) == "ar") "ar" else "en")
        BottomNavigationViewHelper.removeShiftMode(binding?.bottomNavMenu)

        // Each branch replaces the container's fragment; returning true lets BottomNavigationView
        // mark the item as selected, and updateBottomMenuSelectedItem also checks it explicitly.
        binding?.bottomNavMenu?.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.home -> {
                    addFragment(homeFragment, HomeFragment.TAG)
                }
                R.id.shop -> {
                    if (shopFragment == null) {
                        shopFragment = ShopFragment.newInstance()
                    }
                    addFragment(shopFragment, ShopFragment.TAG)
                }
                R.id.brand -> {
                    if (brandFragment == null) {
                        brandFragment = BrandFragment.newInstance()
                    }
                    addFragment(brandFragment, BrandFragment.TAG)
                }
                R.id.celebrities -> {
                    if (celebritiesFragment == null) {
                        celebritiesFragment = CelebritiesFragment()
                    }
                    // addFragment ignores its tag argument and keys the transaction by the
                    // fragment's class name, so the string passed here has no effect on lookup.
                    addFragment(celebritiesFragment, "ProductListFragment")
                }

                R.id.action_cart -> {
                    // Unlike the other tabs, the cart gets a fresh fragment on every selection, so
                    // its screen is rebuilt each time.
                    addFragment(CartFragment.newInstance(), MoreFragment.TAG)
                }
            }
            updateBottomMenuSelectedItem(it.itemId)
            true
        }

        internetCheck()
    }

    /**
     * Subscribes to connectivity changes on the io scheduler and handles them on the main thread.
     * Every DISCONNECTED emission starts NoInternetActivity, so a second drop starts it again.
     * Errors reach the empty handler and are dropped.
     */
    private fun internetCheck() {
        val d =
            ReactiveNetwork.observeNetworkConnectivity(applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { connectivity ->
                        if(connectivity.state() == NetworkInfo.State.DISCONNECTED) {
                            val intent = Intent(this, NoInternetActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    , { }
                )
        compositeDisposable.add(d)
    }

    /**
     * Runs after onCreate and onStart but before onResume. Home is shown first, then earlier
     * activities are closed, the rate counter is bumped, a special-product extra is handled and
     * the side menu is built.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        addFragment(homeFragment, HomeFragment.TAG)
        setupLoading()
        finishPreviousActivity()
        checkRate()
        specialProduct()
        // Must run here because onResume calls updateSideMenu, which reads the lateinit
        // sideMenuFragment; onPostCreate always precedes onResume, so the field is set by then.
        setSideMenu()
        cartMenuItem = binding?.cartMainView
        setCartWorker()
    }

    /**
     * Schedules CartWorker every 15 minutes, the shortest period WorkManager accepts. As unique
     * work named "cart_worker" with KEEP, an already scheduled job stays and this request is
     * dropped, so repeated launches don't stack workers.
     */
    private fun setCartWorker() {
        val periodicWork: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(CartWorker::class.java, 15, TimeUnit.MINUTES)
                .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("cart_worker", ExistingPeriodicWorkPolicy.KEEP, periodicWork)

    }

    /**
     * Checking the menu item alone would not change the screen; performClick on the item view runs
     * the selection listener, which swaps in the fragment.
     */
    fun moveToHome(){
        findViewById<BottomNavigationView>(R.id.bottomNavMenu).menu.findItem(R.id.home).setChecked(true)
        findViewById<BottomNavigationView>(R.id.bottomNavMenu).findViewById<View>(R.id.home).performClick();
    }

    /**
     * Same two steps as moveToHome, but for the cart item, so the listener builds a new
     * CartFragment.
     */
    fun moveToCart(){
        findViewById<BottomNavigationView>(R.id.bottomNavMenu).menu.findItem(R.id.action_cart).setChecked(true)
        findViewById<BottomNavigationView>(R.id.bottomNavMenu).findViewById<View>(R.id.action_cart).performClick();
    }

    /**
     * Only when the launching intent carries a SpecialProductModel under "SpecialProduct" does it
     * open product details, with an empty title and the model's productId.
     */
    private fun specialProduct() {
        if (intent.getParcelableExtra<Parcelable>("SpecialProduct") != null && intent.getParcelableExtra<Parcelable>("SpecialProduct") is SpecialProductModel
        ) {
            val item = intent.getParcelableExtra<SpecialProductModel>("SpecialProduct")
            startActivity(ProductDetailsActivity.getProductDetailsIntent(context, "", item?.productId))

        }
    }

    /**
     * The counter grows on every call, and the dialog appears only when the stored value is
     * exactly 7. For example, stored values 0 through 6 just increment, 7 shows the dialog and
     * stores 8, and from 8 onward it never shows again.
     */
    private fun checkRate() {
        if (AppPrefs.getRateCounter(context) == 7) {
            showRateDialog()
            AppPrefs.setRateCounter(context, AppPrefs.getRateCounter(context) + 1)
        } else {
            AppPrefs.setRateCounter(context, AppPrefs.getRateCounter(context) + 1)
        }
    }


    /**
     * A rating of 4 or more sends the user to the store before the dialog closes; lower ratings
     * just close it. Any exception while building the dialog is printed, and nothing is shown.
     */
    private fun showRateDialog() {
        try {
            val dialog = if (context == null) null else Dialog(context!!)
            dialog?.setContentView(R.layout.rate_dialog)
            val button1 = dialog?.findViewById<MaterialButton>(R.id.txtcancelRate)
            val button2 = dialog?.findViewById<MaterialButton>(R.id.txtOkRate)
            val rateBar = dialog?.findViewById<RatingBar>(R.id.rateBar)
            button1?.setText(R.string.cancel)
            button2?.setText(R.string.submit)
            button1?.setOnClickListener { dialog?.dismiss() }
            button2?.setOnClickListener { view: View? ->
                if ((rateBar?.rating ?: 0f) >= 4) {
                    launchMarket()
                }
                dialog?.dismiss()
            }
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a market: URI from this app's package name; if no installed app handles it, the
     * ActivityNotFoundException is swallowed and nothing opens.
     */
    private fun launchMarket() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Posts the fixed version fields and the device token to the update-check endpoint. A
     * successful result is ignored, and only an error continues to checkDeepLinking.
     */
    private fun checkForceUpdate() {
        val updateCheckBody = UpdateCheckBody()
        updateCheckBody.versionCode = 147
        updateCheckBody.versionName = "6.43"
        updateCheckBody.token = AppPrefs.getDeviceToken(context)

        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(context).BASEURL)
                .checkUpdate(updateCheckBody, ApiConstantsUtils.getApiConstants(context).UPDATE_CHECK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: CheckUpdateResult? ->
                },
                { e: Throwable? ->
                    Log.i("checkDeepLinking", "checkDeepLinking2")
                    checkDeepLinking()
                }
                ))
    }


    /**
     * With forceUpdate, the cancel button and separator are hidden, and back and outside touches
     * cannot close the dialog. The update button also leaves it open, so the store is the only way
     * out. Without it, the update button opens the store and then dismisses.
     */
    fun showUpdateAppDialog(forceUpdate: Boolean) {
        try {
            val dialog = if (context == null) null else Dialog(context!!)
            dialog?.setContentView(R.layout.splash_dialog)
            val title = dialog?.findViewById<TextView>(R.id.txtTitleSplash)
            title?.text = getString(R.string.update)
            val message = dialog?.findViewById<TextView>(R.id.txtDescriptionSplash)
            message?.text = getString(R.string.update_msg)
            val button1 = dialog?.findViewById<TextView>(R.id.txtcancelSplash)
            val button2 = dialog?.findViewById<TextView>(R.id.txtOkSplash)
            val view1 = dialog?.findViewById<View>(R.id.dialogView)
            button1?.visibility = if(forceUpdate) View.GONE else View.VISIBLE
            val view2 = dialog?.findViewById<View>(R.id.viewSeparator)
            view2?.visibility = if(forceUpdate) View.INVISIBLE else View.VISIBLE
            button1?.text = getString(R.string.cancel)
            button2?.text = getString(R.string.update)
            button1?.setOnClickListener { view: View? ->
                dialog?.dismiss()
            }
            button2?.setOnClickListener(View.OnClickListener { view: View? ->
                openStore() // Open playstore / update
                // Returning here skips dismiss, keeping a forced dialog on screen after the store
                // opens.
                if (forceUpdate) return@OnClickListener
                dialog?.dismiss()
            })
            dialog?.setCanceledOnTouchOutside(!forceUpdate)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCancelable(!forceUpdate)
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the store's web page with ACTION_VIEW; if no activity handles it, the exception is
     * printed and nothing else happens.
     */
    private fun openStore() {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obrazo.obrazo")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Failed to launch market
        }
    }

    /**
     * A stored URL that is non-empty, contains "com/" and lacks "//dl2." is cut after "com/", with
     * every "ar/" removed. For example, a path of "ar/item-5" becomes "item-5". The stored URL is
     * cleared before the lookup so it is handled once. Any other case, including an empty URL,
     * goes to the stored deep-link model instead.
     */
    fun checkDeepLinking() {
        val deepLinkingUrl: String = AppPrefs.getDeepLinkingUrl(context)
        if (deepLinkingUrl.isNotEmpty() && deepLinkingUrl.contains("com/") && !deepLinkingUrl.contains(
                "//dl2.")) {
            Log.i("checkDeepLinking", "getScreenInformation")
            if (deepLinkingUrl.split("com/").size > 1) {
                val passingUrl: String =
                    deepLinkingUrl.split("com/").get(1)
                        .replace("ar/", "")
                AppPrefs.setDeepLinkingUrl(context, "")
                getScreenInformation(passingUrl)
            }
        } else {
            Log.i("checkDeepLinking", "handleDeepLinkData")
            // Falls back to a new DeepLinkModel when the service is null or returns null, so
            // handleDeepLinkData always receives a model on this path.
            val deepLinkModel: DeepLinkModel? = deepLinkService?.getDeepLink() ?: DeepLinkModel()
            Log.i("notificationData", "${deepLinkModel?.id} ${deepLinkModel?.deepLinkType} before handle")
            handleDeepLinkData(deepLinkModel)
        }
    }

    /**
     * Returns early on a null model or type -1. Otherwise each known type starts its screen, and
     * resetDeepLink runs afterwards even for types without a branch.
     */
    private fun handleDeepLinkData(deepLinkModel: DeepLinkModel?) {
        if (deepLinkModel == null || deepLinkModel.deepLinkType == -1) {
            return
        }
        // Types 2 and 4 share ProductListActivity and differ only in the list type argument, 1 for
        // a category and 2 for a brand.
        when (deepLinkModel.deepLinkType) {
            // product details
            1 ->
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        context,
                        deepLinkModel.title,
                        deepLinkModel.id,
                        true
                    )
                )
            // category product list
            2 ->
                startActivity(
                    ProductListActivity.getProductListIntent(
                        context,
                        deepLinkModel.title,
                        deepLinkModel.id,
                        "",
                        1,
                        true
                    )
                )
            // order details
            3 -> {
                // The order id travels as the "orderId" extra.
                val intent = Intent(this@MainActivity, OrderDetailActivity::class.java)
                intent.putExtra("orderId", deepLinkModel.id)
                startActivity(intent)
            }
            // brand product list
            4 ->
                startActivity(
                    ProductListActivity.getProductListIntent(
                        context,
                        deepLinkModel.title,
                        deepLinkModel.id,
                        "",
                        2,
                        true
                    )
                )
            // best sellers
            6 -> {
                // Types 6 and 7 need no new activity; they call into the home fragment instance
                // kept in homeFragment.
                homeFragment?.openBestSeller()
            }
            // new arrivals
            7 -> {
                homeFragment?.openNewArrival()
            }
            // celebrity
            9 -> {
                // The display name is nameEn only when the stored language equals "en-gb" ignoring
                // case; any other language takes nameAr.
                val celebrityItem = CelebrityItem(
                    deepLinkModel.promoCode,
                    "",
                    if (MySingleton.getInstance(context)
                            .getData("lng_en_ar").equals("en-gb", ignoreCase = true)
                    ) deepLinkModel.nameEn else deepLinkModel.nameAr,
                    deepLinkModel.celebrityId
                )
                val intent = ProductListActivity.getProductListIntent(context,
                    celebrityItem.celebrityName ?: "",
                    celebrityItem.celebrityId ?: "",
                    celebrityItem.celebrityBanner ?: "",
                    7
                )
                // The coupon is saved from the item's celebrityCode, or an empty string if that is
                // null, before the list screen opens.
                AppPrefs.setCelebrityCoupon(context, celebrityItem.celebrityCode ?: "")
                // The model is saved with type 0 before the reset at the end of this method.
                deepLinkModel.deepLinkType = 0
                deepLinkService?.saveDeepLink(deepLinkModel)
                intent.putExtra("CELEBRITY_ITEM", celebrityItem)
                startActivity(intent)
            }
        }
        // Runs after every handled type, so a stored deep link is acted on once per resume cycle.
        deepLinkService?.resetDeepLink()
    }

    /**
     * A path containing "reset?code=" goes straight to the reset screen without a network call.
     * Any other path is sent with the device token as "keyword" to the ScreenInfo endpoint. The
     * returned screen then maps "product" to 1, "category" to 2 and "brand" to 4, and anything
     * else to 0, which causes no navigation. Parse failures are only logged.
     */
    private fun getScreenInformation(passingUrl: String) {
        if (passingUrl.contains("reset?code=")) {
            resetPassword(passingUrl)
        } else {

            val reqSuccessListener = Response.Listener<String> { response ->
                AppLogger.e("deeplinking", response)
                try {
                    var screenInfo = VolleyApiRequest.getScreenInfo(response)
                    if (screenInfo.data != null) {
                        var deepLinkModel = DeepLinkModel()
                        deepLinkModel.id = screenInfo.data?.id
                        deepLinkModel.deepLinkType = when (screenInfo.data?.screen) {
                            "product" -> 1
                            "category" -> 2
                            "brand" -> 4
                            else -> 0
                        }

                        if (deepLinkModel.deepLinkType != 0)
                            handleDeepLinkData(deepLinkModel)
                    }

                } catch (e: Exception) {
                    AppLogger.e("Remove Wishlist Exception: ", response)

                }
            }
            val reqErrorListener = Response.ErrorListener { error ->
                AppLogger.e("deeplinking", error!!.message)

            }
            val params = HashMap<String, String>()
            params["wk_token"] = AppPrefs.getDeviceToken(this)
            params["keyword"] = passingUrl
            AppLogger.e("deeplinking", passingUrl)
            val multipartRequest = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(this).ScreenInfo,
                params,
                reqSuccessListener,
                reqErrorListener
            )
            // The request is queued on the shared Volley queue, and the listeners run later on
            // response, not inside this call.
            VolleyNetworkRequest.getInstance(this).addToRequestQueue(multipartRequest)
        }
    }

    /**
     * Passes the whole path string, including the "reset?code=" part, as the "Reset_Code" extra.
     */
    private fun resetPassword(data: String) {
        val intent = Intent(this, ResetPasswordActivity::class.java)
        intent.putExtra("Reset_Code", data)
        startActivity(intent)
    }

    /**
     * Finishes the tutorial and guest-login activities referenced from AppConstant, so back from
     * this screen cannot return to them; null references are skipped by the safe calls.
     */
    private fun finishPreviousActivity() {
        try {
            AppConstant.tutorialActivity?.finish()
            AppConstant.loginGuestActivity?.finish()
        } catch (ex: Exception) {
            AppLogger.e("TAG", ex.message)
        }
    }

    /**
     * Walks every menu item and checks only the one whose id matches. For example, with five items
     * and shop selected, four are unchecked and shop is checked.
     */
    private fun updateBottomMenuSelectedItem(itemId: Int) {
        val mBottomNavMenuView = binding?.bottomNavMenu?.menu
        val size = mBottomNavMenuView?.size() ?: 0
        for (i in 0 until size) {
            mBottomNavMenuView?.getItem(i)?.isChecked = mBottomNavMenuView?.getItem(i)?.itemId == itemId
        }
    }

    /**
     * Replaces whatever is in fragment_container, keyed by the fragment's class name. A back-stack
     * entry is added even when fragment is null. commitAllowingStateLoss lets the commit go
     * through after state is saved instead of throwing, at the risk of that change being lost on
     * restore.
     */
    fun addFragment(fragment: Fragment?, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        if (fragment != null) {
            fragmentTransaction
                .replace(
                    R.id.fragment_container, fragment,
                    fragment.javaClass.name
                )
        }
        fragmentTransaction.addToBackStack(fragment?.javaClass?.name)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The base context goes through LocaleHelper.onAttach before the activity uses it, so
     * resources load with what that helper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * The first press shows a toast and records the time; a second press within TIME_INTERVAL
     * finishes. For example, presses at 10000 and 11500 ms finish, since 10000 + 2000 > 11500,
     * while a second press at 12500 only shows the toast again. The time is updated on every
     * press.
     */
    @Suppress("DEPRECATION")
    private fun applyExit() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            finish()
        } else {
            Toast
                .makeText(this, "Press Again to exit", Toast.LENGTH_LONG)
                .show()
        }
        mBackPressed = System.currentTimeMillis()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        applyExit()
    }

    /**
     * Shows at most once per activity instance. The icon is the response image URL, or a default
     * drawable when that is null or empty. The title and cancel button are hidden, and "see more"
     * dismisses and opens response.link with ACTION_VIEW.
     */
    fun showMessageDialog(response: AppMessage) {
        if (!firstTime) {
            return
        }
        val dialog = if (context == null) null else Dialog(context!!)
        dialog?.setContentView(R.layout.custom_dialog)
        val title = dialog?.findViewById<TextView>(R.id.txtTitle)
        title?.text = getString(R.string.logoutTitle)
        val message = dialog?.findViewById<TextView>(R.id.txtDescription)
        message?.text = response.message
        val imgIcon = dialog?.findViewById<AppCompatImageView>(R.id.icon)
        val button1 = dialog?.findViewById<MaterialButton>(R.id.txtcancel)
        val button2 = dialog?.findViewById<MaterialButton>(R.id.txtOk)
        val seeMoreBtn = dialog?.findViewById<MaterialButton>(R.id.seeMore)
        imgIcon?.visibility = View.VISIBLE
        if(response.image.isNullOrEmpty())  {
            imgIcon?.setImageResource(R.drawable.ic_house)
        }
        else {
            if (imgIcon != null) {
                ImageHelper.loadImageFromUrl(imgIcon, response.image ?: "")
            }
        }
        button1?.visibility = View.GONE
        title?.visibility = View.GONE
        button1?.setOnClickListener { dialog?.dismiss() }

        button2?.setOnClickListener { dialog?.dismiss() }

        seeMoreBtn?.setOnClickListener { dialog?.dismiss()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.link))
            startActivity(intent)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches don't close it; only the buttons or back do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        firstTime = false
    }

    /*Start Side Menu*/
    lateinit var sideMenuCountryViewModel: SideMenuCountryViewModel
    /**
     * These lateinit fields are assigned in setSideMenu, so reading them before onPostCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sideMenuListViewModel: SideMenuListViewModel
    lateinit var sideMenuViewModel: SideMenuViewModel
    lateinit var sideMenuFragment: SideMenuFragment
    /**
     * Created on first use and reused for every later language switch.
     */
    private var switchLanguageDialog: SwitchLanguageDialog? = null
    /**
     * The country view model is built from the API constants, the device token, the stored
     * currency and the country code. SideMenuViewModel wraps both the country and list models. The
     * fragment is placed in sideFrame, and each subscription below turns a subject emission into
     * navigation.
     */
    private fun setSideMenu() {
        sideMenuCountryViewModel =
            ViewModelProvider(
                this, SideMenuCountryViewModelFactory(
                    ApiConstantsUtils.getApiConstants(context),
                    AppPrefs.getDeviceToken(context),
                    MySingleton.getInstance(context).getData("currency"),
                    AppPrefs.getCountryCode(context)
                )
            ).get(SideMenuCountryViewModel::class.java)
        sideMenuListViewModel = ViewModelProvider(this, SideMenuListViewModelFactory()).get(SideMenuListViewModel::class.java)
        sideMenuViewModel = ViewModelProvider(this, SideMenuViewModelFactory(sideMenuCountryViewModel, sideMenuListViewModel)).get(SideMenuViewModel::class.java)

        setupViewModel(sideMenuCountryViewModel)

        sideMenuFragment = SideMenuFragment()
        FragmentUtils.setFragment(sideMenuFragment, this, R.id.sideFrame)

        // A currency change saves the new currency, then relaunches this activity with its own
        // intent and finishes, so every screen reloads with it.
        compositeDisposable.add(
            sideMenuCountryViewModel.reloadSubject.subscribe { response: ChangeCurrencyBody ->
                MySingleton.getInstance(this).saveData(
                    "currency", response.currency)
                startActivity(intent)
                finish()
            }
        )

        // moveDrawer toggles, so this closes an open drawer but opens a closed one.
        compositeDisposable.add(
            sideMenuViewModel.closeNavigationBehaviorRelay.subscribe {
                moveDrawer()
            }
        )

        // Every emission toggles the drawer, but only true navigates: to the account screen when
        // logged in, otherwise to login.
        compositeDisposable.add(
            sideMenuListViewModel.toLoginPublishSubject.subscribe {
                moveDrawer()
                if (it) {
                    if (AppPrefs.isLoggedIn(this)) {
                        startActivity(Intent(this, MyAccountActivity::class.java))
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
            }
        )

        compositeDisposable.add(
            sideMenuListViewModel.giftCardsPublishSubject.subscribe {
                moveDrawer()
                startActivity(Intent(this, CardsStoreActivity::class.java))
            }
        )

        compositeDisposable.add(
            sideMenuListViewModel.documentPublishSubject.subscribe {
                moveDrawer()
                openCustomerCareDialog()
            }
        )

        // Setting selectedItemId fires the item listener, which swaps the fragment. Category,
        // Brands and FlashDeals map to the shop, brand and celebrities tabs; every other type goes
        // home.
        compositeDisposable.add(
            sideMenuListViewModel.bottomNavigationPublishSubject.subscribe {
                moveDrawer()
                val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavMenu)
                val selectedItemId = when (it) {
                    MenuType.Category -> R.id.shop
                    MenuType.Brands -> R.id.brand
                    MenuType.FlashDeals -> R.id.celebrities
                    else -> R.id.home
                }
                bottomNav.selectedItemId = selectedItemId
            }
        )

        // When not logged in, login opens with the extra "openFrom" set to 1.
        compositeDisposable.add(
            sideMenuViewModel.sideMenuListViewModel.toOrderHistoryPublishSubject.subscribe {
                moveDrawer()
                if (it) {
                    if (AppPrefs.isLoggedIn(this)) {
                        startActivity(Intent(context, OrderHistoryActivity::class.java))
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.putExtra("openFrom", 1)
                        startActivity(intent)
                    }
                }
            }
        )

        // Unlike the other side-menu actions, this one does not toggle the drawer.
        compositeDisposable.add(
            sideMenuViewModel.sideMenuListViewModel.switchLanguagePublishSubject.subscribe {
                showSwitchLanguageDialog()
            }
        )

        compositeDisposable.add(
            sideMenuViewModel.sideMenuListViewModel.faqPublishSubject.subscribe {
                moveDrawer()
                val faqIntent: Intent = Intent(context, FaqActivity::class.java)
                startActivity(faqIntent)
            }
        )

        compositeDisposable.add(
            sideMenuViewModel.sideMenuListViewModel.liveChatPublishSubject.subscribe {
                moveDrawer()
                openCustomerCareDialog()
            }
        )
    }

    /**
     * The dialog is shown before txtOk is read; its click dismisses and then calls switchLanguage.
     */
    private fun showSwitchLanguageDialog() {
        if (switchLanguageDialog == null)
            switchLanguageDialog = SwitchLanguageDialog(this)
        switchLanguageDialog?.show()
        switchLanguageDialog?.txtOk?.let {
            it.clicks().subscribe {
                switchLanguageDialog?.dismiss()
                switchLanguage()
            }
        }
    }

    /**
     * Toggles between two codes: a stored "en-gb" (any case) becomes "ar", and any other value,
     * including an empty one, becomes "en-gb". The server is told first, and local state changes
     * only when the response has error 0. Loading is shown here and hidden in both listeners.
     */
    fun switchLanguage() {
        showLoading.accept(true)
        val preLanguage = MySingleton.getInstance(context).getData("lng_en_ar")
        var newLanguage = "en-gb"
        if (preLanguage.equals("en-gb", ignoreCase = true)) {
            newLanguage = "ar"
        }
        val reqSuccessListener =
            Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("TokenResponse:", response)
                try {
                    val tokenResponse = VolleyApiRequest.parseTokenResponse(response)
                    if (tokenResponse.error == 0) {
                        // These static caches hold data fetched in the old language; clearing them
                        // makes the tabs fetch again after the restart.
                        ShopFragment.categoryList.clear()
                        BrandFragment.brandCategories.clear()
                        CelebritiesFragment.celebritiesData.clear()
                        MySingleton.getInstance(this).saveData("lng_en_ar", newLanguage)
                        MyApplication().setLocal(this)
                        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so
                        // the whole stack is rebuilt with the new locale.
                        val intent = Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                } catch (e: Exception) {
                    AppLogger.e("Token Exception: ", e.message)
                }
            }
        val reqErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Token Error: ", "error")
        }
        val params = HashMap<String, String>()
        params["code"] = newLanguage
        params["wk_token"] = AppPrefs.getDeviceToken(this)
        val multipartRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).changeLanguage,
            params,
            reqSuccessListener,
            reqErrorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(multipartRequest)
    }

    /**
     * Closes the start drawer if it is open, otherwise opens it; callers that only mean to close
     * it rely on the drawer being open.
     */
    private fun moveDrawer() {
        if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
        } else {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
        }
    }

    /**
     * "Call" opens a tel: URI with ACTION_VIEW, and "live chat" opens ChatActivity; both dismiss
     * the dialog after starting the activity.
     */
    private fun openCustomerCareDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_alert_popup_customercare)
        val callTv: TextView = dialog.findViewById(R.id.call)
        val liveChatTv: TextView = dialog.findViewById(R.id.liveChat)
        callTv.clicks().subscribe { _: Unit? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:" + "+000-0000000")
            startActivity(intent)
            dialog.dismiss()
        }
        liveChatTv.clicks().subscribe { _: Unit? ->
            startActivity(Intent(context, ChatActivity::class.java))
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    /*End Side Menu*/

    fun setCartCount() {
        // Reads the stored cart count. The badge is hidden at 0 and shows the number otherwise;
        // for example, 3 items show a visible badge reading 3. onResume calls this, so changes
        // made on other screens appear on return.
        val cartCount: Int = AppPrefs.getCartCount(context)

        //Set count and shape to menu
        val badge: BadgeDrawable? = binding?.bottomNavMenu?.getOrCreateBadge(R.id.action_cart)
        badge?.isVisible = cartCount > 0
        badge?.number = cartCount
        if (context != null && badge != null)
            badge.backgroundColor = ContextCompat.getColor(context!!, R.color.colorAccent)
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("refreshMainActivity") == "refreshMainActivity") {
            }
        }
    }

    /**
     * A new DeepLinkService is built on every resume, and context is non-null by then because
     * onCreate sets it. The receiver registration here pairs with the unregister in onPause.
     */
    override fun onResume() {
        deepLinkService=DeepLinkService(context!!)
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("refreshMainActivity"))
        super.onResume()
        setCartCount()
        updateSideMenu()
    }

    /**
     * Unregisters the receiver that onResume registered.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onPause()
    }

    private fun updateSideMenu() {
        sideMenuFragment.setSignUpView()
    }

    override fun onStart() {
        super.onStart()
        // active is set here and cleared only in onDestroy, so it stays true while the activity is
        // stopped but not destroyed.
        active = true
    }

    override fun onDestroy() {
        Log.i("onDestroy", "isdesgtied")
        active = false
        checkCartTag()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    private fun setupLoading(){
    }

    companion object {
        /**
         * Lives in the companion object, so it is one flag shared by every MainActivity instance,
         * not a per-instance value.
         */
        var active = false
        private const val TIME_INTERVAL = 2000 // # milliseconds, desired time passed between two back presses.
    }
}
