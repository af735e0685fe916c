/*
 * Drives the shop's home screen. It builds one tab per store, fetches that store's home content
 * through a Retrofit call run with RxJava, and fills a banner pager, several horizontal product
 * carousels and a featured-brand row from the response. Selecting a tab points the API constants
 * at that store's url and then either redraws the response cached on the store object or fetches
 * it; settAllData then hands the data to each section. Product lists live in companion-object
 * lists that the adapters hold by reference, and adapter positions are mapped back to items
 * through the FROM_* constants. Wishlist, cart and token calls go out as Volley requests, and a
 * currency change regenerates the token and reloads every store.
 */
package com.obrazo.obrazo.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.activity.MyAccountActivity
import com.obrazo.obrazo.activity.NotificationActivity
import com.obrazo.obrazo.activity.ProductCommonListActivity
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.ProductListActivity
import com.obrazo.obrazo.activity.SearchProductActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.BannerCallBack
import com.obrazo.obrazo.adapter.CurrencyAdapter
import com.obrazo.obrazo.adapter.FeaturedBrandsAdapter
import com.obrazo.obrazo.adapter.HomeBannerPagerAdapter
import com.obrazo.obrazo.adapter.NewArrivalAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.FlyCartAnimation
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.databinding.FragmentHomeBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.AppInterfaceResponse
import com.obrazo.obrazo.models.AppTypeInterface
import com.obrazo.obrazo.models.CommonProductsType
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.models.HomeBody
import com.obrazo.obrazo.models.currency.Currencies
import com.obrazo.obrazo.models.currency.CurrenciesItem
import com.obrazo.obrazo.models.currency.CurrencyResponse
import com.obrazo.obrazo.models.home.HomeResponse
import com.obrazo.obrazo.models.home.featuredBrand.BrandItem
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.obrazo.obrazo.models.home.topBanner.BannerResponse
import com.obrazo.obrazo.models.home.topBanner.BannersItem
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.onesignal.OneSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

/**
 * Views are reached only through the nullable binding, so every view access is a safe call that
 * does nothing before onCreateView has inflated the layout.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set once in onCreateView; all section setters, listeners and the timer task read views
     * through it.
     */
    private var binding: FragmentHomeBinding? = null
    private var topBannerAdapter: HomeBannerPagerAdapter? = null
    /**
     * Created in onViewCreated before setSwipeRefresh and any loadAllData call, because both only
     * act when it is non-null; home requests are added to it and it is disposed in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Each carousel adapter is rebuilt by its set* method every time settAllData runs, so these
     * references always point at the adapter currently attached to its RecyclerView.
     */
    private var newArrivalAdapter: NewArrivalAdapter? = null
    private var newArrivalSecondAdapter: NewArrivalAdapter? = null
    private var exclusiveAdapter: NewArrivalAdapter? = null
    private var trendingAdapter: NewArrivalAdapter? = null
    private var ourPicksAdapter: NewArrivalAdapter? = null
    private var featuredBrandAdapter: FeaturedBrandsAdapter? = null
    /**
     * lateinit and never given a value in this class; onResume reads it only behind an
     * isInitialized check, so the celebrity title code runs only once something has set it.
     */
    private lateinit var celebrityId: String
    private var deepLinkModel: DeepLinkModel? = null
    private lateinit var deepLinkService: DeepLinkService
    /**
     * True while a pull-to-refresh reload is running. It keeps the shimmer hidden because the
     * swipe spinner already shows progress, and it blocks a second refresh gesture until
     * loadAllData resets it on success, on failure or when cached data is drawn.
     */
    private var isSwipeToRefresh: Boolean = false

    private var showingSearch = false

    /**
     * Holds the banner auto-slide timer so that a new one can cancel the old one and the view
     * teardown can stop it.
     */
    private var timer: Timer? = null
    /**
     * Written by the pager's page callback and by the timer task; both run on the main thread
     * because the task posts its work with runOnUiThread.
     */
    private var pagerCurrentPos = 0
    /**
     * Starts at 10 and is overwritten with the status field of the store-list response in
     * loadStored.
     */
    private var updateStatus = 10


    /**
     * Everything here is static, so the lists outlive a single fragment instance and are shared by
     * every HomeFragment. The adapters receive these same list objects, which is why the get*
     * methods clear and refill them in place instead of replacing them.
     */
    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
        /**
         * A var because getTopBanners swaps in the response's list object and then reassigns the
         * adapter's banners property to the new reference.
         */
        private var banners: ArrayList<BannersItem> = ArrayList()
        private val bannersAdv: ArrayList<BannersItem> = ArrayList()
        private val newArrivalList: ArrayList<LatestProductItem> = ArrayList()
        private val newArrivalSecondList: ArrayList<LatestProductItem> = ArrayList()

        private val exclusiveList: ArrayList<LatestProductItem> = ArrayList()
        private val trendingList: ArrayList<LatestProductItem> = ArrayList()
        private val ourPickList: ArrayList<LatestProductItem> = ArrayList()


        private var topBannerResponse: BannerResponse? = null

        /**
         * Tag which carousel an adapter position belongs to; getProductItem, getProductId,
         * getProductPrice, getProductName, getProductImage and updateWishListIcon switch on them,
         * and the view-all buttons pass them as the pageTitleKey extra.
         */
        private const val FROM_NEW_ARRIVAL = 1
        private const val FROM_EXCLUSIVE = 2
        private const val FROM_TRENDING = 3
        private const val FROM_OUR_PICK = 4
        private const val FROM_NEW_ARRIVAL_SECOND = 5

        /**
         * Maps a currency code to a drawable resource id for the toolbar flag; setCurrency does
         * nothing when a code has no entry.
         */
        private val currencyFlags: MutableMap<String, Int> = HashMap()


        private var featuredBrandList: ArrayList<BrandItem> = ArrayList()


        /**
         * Attaches an empty argument bundle, so the fragment reads all of its state from
         * preferences rather than from arguments.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupEmptyView() {

    }


    override fun buildDependency() {

    }

    override fun animateIn() {

    }

    override fun binding() {

    }

    /**
     * Reads the saved currency before any view exists, so setCurrency in onViewCreated and the
     * analytics calls later have a code to use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        currencyCode = MySingleton.getInstance(context).getData("currency")
    }


    /**
     * The call order matters: initialClick registers the tab listener before loadStored adds tabs,
     * because adding a selected tab fires that listener and is what starts the first data load;
     * the deep-link service and the disposable container must also exist before any response
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the content visible and the loading veil hidden; loadStored turns the veil
        // on itself if it has to build the store tabs.
        shimmerLoading(false)
        (activity as? BaseActivity)?.showLoading?.accept(false)
        activity?.let {
            // One dialog per fragment view, shown after a product is added to the cart
            // successfully.
            addedToCartDialog = AddedToCartDialog(it)
        }

        deepLinkService = DeepLinkService(requireActivity())
        showingSearch = false
        binding?.bellCart?.searchLayout?.searchBtn?.visibility = View.VISIBLE
        compositeDisposable = CompositeDisposable()


        setCurrency()
        initialClick()
        loadStored()
        setSwipeRefresh()
        binding?.toolbarLayout?.toolbar?.let {
            setupToolbar(it)
        }
        // The cart entry in the bell/cart bar is hidden on this screen; setCartCount still keeps
        // its count text up to date.
        binding?.bellCart?.cart?.visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps both layouts measured, so swapping between the veil and the
     * content does not shift the screen.
     */
    private fun shimmerLoading(show: Boolean) {
        binding?.shimmerLayout?.root?.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding?.homeView?.visibility = if (show) View.INVISIBLE else View.VISIBLE
        if (show) binding?.shimmerLayout?.veilLayout?.veil() else binding?.shimmerLayout?.veilLayout?.unVeil()
    }



    /**
     * Builds the store tabs. When stores already holds entries (the field survives view
     * re-creation while the binding is new), it only re-adds the tabs; otherwise it parses the
     * store list, chooses the store to select and lets the tab listener start the load.
     */
    private fun loadStored(){
        // Tags the push-notification user with the app language: exactly "en-gb" maps to "en" and
        // any other stored value, including a missing one, maps to "ar".
        if (MySingleton.getInstance(context).getData("lng_en_ar") == "en-gb") {
            OneSignal.sendTag("application_language", "en")
        } else {
            OneSignal.sendTag("application_language", "ar")
        }
        showTryAgain(false)
        context?.let {
            // The tabs are added unselected and the one whose store is marked selected is selected
            // afterwards, so the listener fires once for that store and redraws its cached
            // response or fetches it.
            if (stores.size > 0) {
                for (ati in stores) {
                    val tab = binding?.tabLayout?.newTab()?.setText(ati?.name)
                    if (tab != null) binding?.tabLayout?.addTab(tab, false)
                    if (ati?.isSelected == true && tab != null) tab.select()
                }
                // This load runs only when no tab was selected, with the default position 0.
                if ((binding?.tabLayout?.selectedTabPosition ?: -1) < 0) loadAllData()
            } else {
                showTryAgain(false)
                // During a pull-to-refresh the swipe spinner is already visible, so the shimmer
                // veil is only shown for a normal load.
                if (!isSwipeToRefresh) shimmerLoading(true)

                // The store list is built from a fixed response instead of being fetched
                val response = if (MySingleton.getInstance(context).getData("lng_en_ar").equals("en-gb", true)) {
                    VolleyApiRequest.parseAppInterfaceResponse("{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"WOMEN\",\"url\":\"https:\\/\\/women.shop.example\\/\"},{\"store_id\":\"1\",\"name\":\"MEN\",\"url\":\"https:\\/\\/men.shop.example\\/\"},{\"store_id\":\"2\",\"name\":\"KIDS\",\"url\":\"https:\\/\\/kids.shop.example\\/\"}]}")
                } else {
                    // already decoded text, so it skips formatUtf8, which would turn the Arabic names into '?'
                    Gson().fromJson("{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"النساء\",\"url\":\"https:\\/\\/women.shop.example\\/\"},{\"store_id\":\"1\",\"name\":\"الرجال\",\"url\":\"https:\\/\\/men.shop.example\\/\"},{\"store_id\":\"2\",\"name\":\"الاطفال\",\"url\":\"https:\\/\\/kids.shop.example\\/\"}]}\n", AppInterfaceResponse::class.java)
                }
                showTryAgain(false)
                (activity as BaseActivity?)?.checkToken(response.error, response.message)
                shimmerLoading(false)
                // A non-zero error skips the tabs entirely: the tab bar is hidden and the home
                // data is loaded once at position 0.
                if (response.error == 0) {
                    // Kept from the store-list response; the force-update check uses the status of
                    // the home response instead.
                    updateStatus = response.status
                    binding?.tabLayout?.visibility = View.VISIBLE
                    if ((response.stores?.size ?: 0) > 0) {
                        // The saved store id decides which tab opens; with none saved the first
                        // store in the response is used, so a first launch opens the first store
                        // and later launches reopen the last one chosen in onTabSelected.
                        var storeId = AppPrefs.getStoreId(activity)
                        if (storeId.isNullOrEmpty()) {
                            storeId = ""
                            response.stores?.get(0)?.storeId?.let { storeId = it }
                        }
                        // Replaces the cached store objects, so each store starts without a cached
                        // home response and its first selection goes through a network fetch.
                        stores = response.stores ?: ArrayList()

                        // Clears tabs left from an earlier build so a retry or refresh does not
                        // append a second set.
                        binding?.tabLayout?.removeAllTabs()
                        for (ati in response.stores ?: ArrayList()) {
                            val tab = binding?.tabLayout?.newTab()?.setText(ati?.name)
                            // addTab with true selects the tab and fires onTabSelected, which is
                            // what loads data for the saved store; if no storeId matches, every
                            // tab is added unselected and no load starts here.
                            if (tab != null) binding?.tabLayout?.addTab(tab, storeId == ati?.storeId)
                        }

                    } else {
                        // With an empty store list there are no tabs to select, so the data is
                        // loaded directly at position 0 and the tab bar is hidden.
                        loadAllData()
                        binding?.tabLayout?.visibility = View.GONE
                    }
                } else {
                    loadAllData()
                    binding?.tabLayout?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Runs on every successful home response and only when hosted by MainActivity. Status 20 shows
     * the update dialog with false and status 30 with true; both clear the pending deep link so it
     * does not open behind the dialog. Any other status goes on to deep linking.
     */
    private fun checkForceUpdate(status: Int) {
        if (activity is MainActivity) {
            when (status) {
                20 -> {
                    (activity as MainActivity).showUpdateAppDialog(false)
                    deepLinkService.resetDeepLink()
                }
                30 -> {
                    (activity as MainActivity).showUpdateAppDialog(true)
                    deepLinkService.resetDeepLink()
                }
                else -> {
                    toDeepLinking()
                }
            }

        }
    }

    /**
     * Decides whether MainActivity should process a pending deep link. A model of type -1 needs a
     * stored url that contains "com/" and not "//dl2." and splits on "com/" into more than one
     * part; for example a stored value like "xcom/y" splits into "x" and "y" and passes.
     */
    private fun toDeepLinking() {
        if (activity is MainActivity) {

            var deepLinkModel = (activity as MainActivity).deepLinkService?.getDeepLink()
            // A missing link is replaced by a default model, so the checks below never work on
            // null.
            if (deepLinkModel == null) deepLinkModel = DeepLinkModel()

            val deepLinkingUrl = AppPrefs.getDeepLinkingUrl(activity)
            if (deepLinkModel.deepLinkType == -1) {
                if (deepLinkingUrl.contains("com/") && !deepLinkingUrl.contains("//dl2.")) {
                    val linkSplit = deepLinkingUrl.split("com/")
                    if (linkSplit.size <= 1) {
                        return
                    }
                } else {
                    return
                }
            }

            // A type 9 link is opened from the first store, so the first tab is selected first
            // when tabs exist; selecting it also triggers that store's load through the tab
            // listener.
            if (binding?.tabLayout?.tabCount ?: 0 > 0 && deepLinkModel.deepLinkType == 9) {
                binding?.tabLayout?.getTabAt(0)?.select()
            }
            // Reached only after the update check let the status through and, for type -1, the
            // stored url passed the checks above.
            Log.i("checkDeepLinking", "checkDeepLinking3")
            (activity as MainActivity).checkDeepLinking()
        }
    }

    /**
     * Clears every flag before the tab listener marks one store, which keeps at most one store
     * marked selected; loadStored and loadAllData both rely on that flag.
     */
    private fun nonSelected(){
        for (ati in stores) {
            ati ?: continue
            ati.isSelected = false
        }
    }

    /**
     * Shows the flag for the current currency code; a code without a map entry leaves the image
     * unchanged, and a failing resource lookup is only printed.
     */
    private fun setCurrency() {
        try {
            currencyFlags[currencyCode]?.let { binding?.currencyImage?.setImageResource(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilt from the stored currency codes each time the currency sheet opens; the sheet's
     * adapter and click handler use this same list.
     */
    private var currencyAdapter: CurrencyAdapter? = null
    private val currencies: MutableList<CurrenciesItem> = ArrayList()
    /**
     * Starts empty, is filled from storage in onAttach and is overwritten when the user picks a
     * currency in the sheet; the analytics events send this value.
     */
    private var currencyCode: String? = ""
    private var addedToCartDialog: AddedToCartDialog? = null




    private fun getCurrencyFlag() {
    }

    /**
     * Wires every listener on the screen. It has to run before loadStored, since the tab listener
     * below is what reacts to the tabs loadStored selects.
     */
    private fun initialClick() {
        binding?.cantReach?.cantReachTryAgain?.let {
            // Clearing stores forces loadStored down the branch that rebuilds the tabs and fetches
            // again.
            it.clicks().subscribe {
                stores.clear()
                loadStored()
            }
        }
        // The keyboard search action opens the search screen with the typed text under
        // "keywordKey"; returning true consumes the action, and every other action returns false
        // so the default handling still runs.
        binding?.edtSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (activity != null && binding?.edtSearch != null) {
                    val intent = Intent(activity, SearchProductActivity::class.java)
                    intent.putExtra("keywordKey", binding?.edtSearch?.text.toString())
                    startActivity(intent)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Switching tabs switches the store the screen shows and every API call made afterwards
        // uses.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // A position beyond the stored list skips the store switch but still runs
                    // loadAllData with the current homeResponse.
                    if (stores.size > it.position) {
                        stores[it.position]?.let { ati ->
                            context?.let { ctx -> ApiConstantsUtils.setApiConstants(ctx, ApiConstants(ati.url)) }
                            // Takes the store's cached response; if it is already set, loadAllData
                            // redraws it without a request.
                            homeResponse = ati.homeResponse
                            nonSelected()
                            ati.isSelected = true
                            OneSignal.sendTag("store", ati.storeId)
                            // Sends the store id as a push tag and saves it, which is what
                            // loadStored reads to reselect this store on the next build.
                            AppPrefs.setStoreId(activity, ati.storeId)
                        }
                    }
                    // Always called with the tab's position, which loadAllData uses to cache the
                    // fetched response on the matching store.
                    loadAllData(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        // The wishlist needs a login; signed-out users are sent to the login screen instead.
        binding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            if (AppPrefs.isLoggedIn(activity))
                startActivity(Intent(context, WishListActivity::class.java))
            else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        // Same hand-off as the keyboard search action, using whatever text is in the search field.
        binding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(activity, SearchProductActivity::class.java)
            intent.putExtra("keywordKey", binding?.edtSearch?.text.toString())
            startActivity(intent)
        }
        binding?.bellCart?.cart?.setOnClickListener {
            startActivity(CartListActivity.getCartIntent(context))
        }
        binding?.bellCart?.bell?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    context,
                    NotificationActivity::class.java
                )
            )
        }

        // Opens the full new-arrival list screen; performClick from getNewArrivals also runs this
        // handler when openNewArrival() was called beforehand.
        binding?.viewAllNewArrival?.viewAllBtn?.setOnClickListener { v: View? ->


            val newArrivalMainList: ArrayList<LatestProductItem> = ArrayList()

            newArrivalAdapter?.productsArray?.let { newArrivalMainList.addAll(it) }

            newArrivalSecondAdapter?.productsArray?.let { newArrivalMainList.addAll(it) }


            if (newArrivalMainList.size >1) {
                newArrivalMainList.sortBy { !it.isStock }
            }


            val intent = Intent(activity, ProductCommonListActivity::class.java)
            // The FROM_* code and the list type extra tell the common list screen which product
            // set to show and how to title it.
            intent.putExtra("pageTitleKey", FROM_NEW_ARRIVAL)
            intent.putExtra("title", getString(R.string.new_arrival))
            intent.putExtra(
                "ListTypeKey",
                CommonProductsType.NEW_ARRIVAL
            )
            startActivity(intent)
        }
        // Also run by performClick from getBestSeller after openBestSeller() was called.
        binding?.viewAllBestSeller?.viewAllBtn?.setOnClickListener { v: View? ->

            val intent = Intent(activity, ProductCommonListActivity::class.java)
            intent.putExtra("pageTitleKey", FROM_EXCLUSIVE)
            intent.putExtra("title", getString(R.string.best_sellers))
            intent.putExtra(
                "ListTypeKey",
                CommonProductsType.BEST_SELLER
            )
            startActivity(intent)
        }
        binding?.viewAllOurPicks?.viewAllBtn?.setOnClickListener { v: View? ->

            val intent = Intent(activity, ProductCommonListActivity::class.java)
            intent.putExtra("pageTitleKey", FROM_OUR_PICK)
            intent.putExtra("title", getString(R.string.our_picks))
            intent.putExtra(
                "ListTypeKey",
                CommonProductsType.OUR_PICKS
            )
            startActivity(intent)
        }


        // Opens the currency bottom sheet; picking a currency there regenerates the token and
        // reloads the screen.
        binding?.currencyImage?.setOnClickListener { v: View? ->
            showCurrencyDialog()
        }
    }


    override fun bindingView() {

    }

    /**
     * Inflates without a parent, so the root takes its layout params from the container the
     * fragment manager attaches it to.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        if (currencyFlags.isEmpty()) getCurrencyFlag()

        return binding?.root
    }

    /**
     * Every pull gesture reloads the store list unless a swipe reload is already running, in which
     * case the gesture is ignored; the flag also keeps the shimmer hidden during that reload.
     */
    private fun setSwipeRefresh() {
        compositeDisposable?.let {
            binding?.swipeRefresh?.let { it1 ->
                it1.refreshes().subscribe {
                    if (!isSwipeToRefresh) {
                        isSwipeToRefresh = true
                        // Emptying stores makes loadStored rebuild the tabs and their store
                        // objects, which drops every cached home response.
                        stores.clear()
                        loadStored()
                    }
                }
            }
        }
    }

    /**
     * Titles the our-picks section after the celebrity in the deep-link model. English shows the
     * English name followed by "'s", other languages put nameAr after a fixed prefix; a null model
     * shows the text "null" because string templates print null that way.
     */
    private fun checkCelebrityName() {
        if (celebrityId.length > 0) {
            binding?.ourPicks.let {
                it?.text = if (MySingleton.getInstance(context).getData("lng_en_ar").equals("en-gb", true)) {
                    "${deepLinkModel?.nameEn}'s"
                } else {
                    "مختارات ${deepLinkModel?.nameAr}"
                }
            }
        }
    }

    /**
     * One entry per store tab, in tab order; each entry caches its own home response, loaded flag
     * and selected flag.
     */
    private var stores: ArrayList<AppTypeInterface> = ArrayList()
    /**
     * The response currently drawn; settAllData and every section setter read it, and isSet tells
     * loadAllData whether it can be reused.
     */
    private var homeResponse: HomeResponse =
        HomeResponse()

    /**
     * Draws the current response if it is already set, otherwise fetches it. pos is the tab
     * position, used to cache the result on the matching store.
     */
    private fun loadAllData(pos: Int = 0) {
        showTryAgain(false)
        // Cached path: no request is made, so the refresh spinner and the swipe flag are reset
        // here instead of in a callback.
        if (homeResponse.isSet) {
            settAllData()
            binding?.swipeRefresh?.isRefreshing = false
            isSwipeToRefresh = false
        } else {
            showTryAgain(false)
            context?.let {
                // A pull-to-refresh keeps its own spinner, so the shimmer is shown only for other
                // loads.
                if (!isSwipeToRefresh) shimmerLoading(true)
                // Subscribed on the io scheduler and observed on the main thread, so both
                // callbacks may touch views. Adding the subscription to compositeDisposable lets
                // onDestroy cancel a request that is still in flight.
                compositeDisposable?.add(
                    ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(it).BASEURL)
                        .getHome(
                            HomeBody(
                                if (AppPrefs.isLoggedIn(activity)) "1" else "0",
                                AppPrefs.getDeviceToken(it),
                                AppUtils.getImageSize(activity).toString(),
                                "",
                                147,
                                "6.43"
                            ), ApiConstantsUtils.getApiConstants(it).HOME
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The update check runs on every successful response, even when
                                // the error field is non-zero.
                                checkForceUpdate(it.status)

                                showTryAgain(false)
                                isSwipeToRefresh = false
                                (activity as BaseActivity?)?.checkToken(it.error, it.message)
                                // Both loading indicators are cleared before the error check, so
                                // an error response leaves the screen showing whatever was drawn
                                // before.
                                shimmerLoading(false)
                                binding?.swipeRefresh?.isRefreshing = false
                                if (it.error == 0) {
                                    // Marking the response set lets the next selection of this
                                    // store redraw it without a request.
                                    it.data.isSet = true
                                    homeResponse = it.data
                                    // The response is cached on the store at the requested
                                    // position, even if the user has meanwhile moved to another
                                    // tab.
                                    stores[pos]?.homeResponse = it.data
                                    stores[pos]?.isLoaded = true

                                    // The data drawn is that of the store currently marked
                                    // selected. Example: a request for position 0 that returns
                                    // after the user picked position 1 is cached on store 0, but
                                    // store 1's response is drawn.
                                    for (ati in stores) {
                                        if (ati?.isSelected == true) homeResponse = ati.homeResponse
                                    }

                                    // The home response carries the wishlist total, so the stored
                                    // count and the badge are refreshed on every load.
                                    AppPrefs.setWishCount(context, homeResponse.totalWishlist ?: 0)
                                    updateWishListCount()
                                    settAllData()
                                }
                            },
                            { t ->
                                showTryAgain(true)
                                // On failure both loading indicators are cleared and the swipe
                                // flag is reset so another pull can retry; the error is passed to
                                // checkToken.
                                binding?.swipeRefresh?.isRefreshing = false
                                isSwipeToRefresh = false
                                shimmerLoading(false)
                                AppLogger.e("TokenError", "error")
                                (activity as BaseActivity?)?.checkToken(t)
                            }
                        )
                )
            }
        }
    }

    /**
     * Redraws every section from homeResponse in a fixed order, then stores the response's
     * currency list, which showCurrencyDialog reads back to fill its list.
     */
    private fun settAllData() {
        setTopBannerPager()
        setNewArrivals()
        setBestSeller()
        setOurPicks()
        setAppMessage()
        setCartCount()
        setFeaturedBrand()
        // A missing currency list is stored as an empty Currencies object, so the sheet then shows
        // no entries.
        AppPrefs.setCurrencyCodes(
            context, CurrencyResponse(
                0,
                homeResponse.currencies ?: Currencies()
            )
        )
    }

    /**
     * Shows the server's message dialog only inside MainActivity and only when the message reports
     * error 0 and status "1"; status is compared as text.
     */
    private fun setAppMessage() {
        homeResponse.appMessage?.let {
            if (activity is MainActivity && it.error == 0 && it.status == "1") {
                (activity as MainActivity).showMessageDialog(it)
            }
        }
    }

    /**
     * Sizes the banner pager to half the screen width, so banners show at a 2:1 ratio; for example
     * a 1080-pixel-wide screen gives a 540-pixel-tall pager.
     */
    private fun setTopBannerPager() {
        val width = AppUtils.getScreenWidth(activity) / 2
        val params = binding?.topBannerPager?.layoutParams
        params?.height = width
        binding?.topBannerPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps pagerCurrentPos in step with manual swipes, so the next automatic step moves
            // on from the page the user left.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerCurrentPos = position
            }
        })
        getTopBanners()
    }

    /**
     * Restarts auto-sliding from page 0. The previous timer is cancelled first, so only one timer
     * moves the pager at a time.
     */
    private fun initPosterAutoSliding() {
        try {
            pagerCurrentPos = 0
            timer?.cancel()
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    try {
                        // TimerTask runs on the timer's own thread, so the pager is moved through
                        // runOnUiThread; once the fragment is detached activity is null and the
                        // tick does nothing.
                        activity?.runOnUiThread {
                            // Advances one page and wraps to the first; with 3 banners the pager
                            // visits 1, 2, 0, 1 and so on, one step every 5000 ms after a 5000 ms
                            // first delay.
                            pagerCurrentPos++
                            if (pagerCurrentPos >= banners.size) {
                                pagerCurrentPos = 0
                            }
                            binding?.topBannerPager?.setCurrentItem(pagerCurrentPos, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 5 * 1000.toLong(), 5 * 1000.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the pager adapter only once and afterwards updates it with the current banner list.
     */
    private fun getTopBanners() {
        topBannerResponse = homeResponse.banners;
        if (topBannerAdapter == null) {
            topBannerAdapter = HomeBannerPagerAdapter(object :
                BannerCallBack {
                override fun toScreen(model: BannersItem?) {
                    gotoBannerDetails(model)
                }
            }, banners)
        }
        binding?.topBannerPager?.adapter = topBannerAdapter
        if (topBannerResponse != null) {
            if (topBannerResponse?.banners != null) {
                // The static list is swapped only when the response carries banners; otherwise the
                // banners drawn before stay in place.
                banners = topBannerResponse?.banners ?: ArrayList()
            }
        }
        // The adapter was built with the list banners held at that time, so it is pointed at the
        // current list before being told to redraw.
        topBannerAdapter?.banners = banners
        topBannerAdapter?.notifyDataSetChanged()
        // Auto-sliding starts only when there is at least one banner to slide through.
        if (banners.size > 0) {
            initPosterAutoSliding()
        }
    }

    private fun setAdvPager() {
    }

    private fun getAdvBanners() {
    }

    /**
     * Builds both horizontal new-arrival carousels over the static lists, fills them from the
     * response and wires their click callbacks.
     */
    private fun setNewArrivals() {
        binding?.newArrivalRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding?.newArrivalSecondRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


        newArrivalAdapter =
            NewArrivalAdapter(
                newArrivalList, FROM_NEW_ARRIVAL
            )
        newArrivalSecondAdapter =
            NewArrivalAdapter(
                newArrivalSecondList, FROM_NEW_ARRIVAL
            )
        binding?.newArrivalRecycler?.adapter = newArrivalAdapter
        binding?.newArrivalRecycler?.isNestedScrollingEnabled = false


        binding?.newArrivalSecondRecycler?.adapter = newArrivalSecondAdapter
        binding?.newArrivalSecondRecycler?.isNestedScrollingEnabled = false

        // The lists are refilled before the listeners are set; both happen on the main thread
        // before the next layout pass, so no click can arrive in between.
        getNewArrivals()
        newArrivalAdapter?.setItemClickListener(object : NewArrivalAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                gotoProductDetails(FROM_NEW_ARRIVAL, pos)
            }

            // The heart icon is flipped before the request is sent, so it changes at once;
            // signed-out users are sent to login with the icon untouched.
            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(activity)) if (newArrivalList[pos].isWishlistStatus) {
                    updateWishListIcon(FROM_NEW_ARRIVAL, pos, false)
                    removeFromWishList(pos, FROM_NEW_ARRIVAL)
                } else {
                    updateWishListIcon(FROM_NEW_ARRIVAL, pos, true)
                    addToWishList(pos, FROM_NEW_ARRIVAL)
                }
                else startActivity(Intent(activity, LoginActivity::class.java))
            }

            // In-stock items go through addToCart plus an Adjust cart event; out-of-stock items
            // only show the out-of-stock message for that product id.
            override fun onCartClick(pos: Int, itemView: View) {
                if (newArrivalList[pos].isStock) {
                    addToCart(FROM_NEW_ARRIVAL, pos, itemView)
                    addAdjustAdToCart(newArrivalList[pos])
                } else {
                    AppUtils.showOutOfStockMsg(context, newArrivalList[pos].productId)
                }
            }
        })


        newArrivalSecondAdapter?.setItemClickListener(object : NewArrivalAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                gotoProductDetails(FROM_NEW_ARRIVAL_SECOND, pos)
            }

            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(activity)) if (newArrivalSecondList[pos].isWishlistStatus) {
                    updateWishListIcon(FROM_NEW_ARRIVAL_SECOND, pos, false)
                    removeFromWishList(pos, FROM_NEW_ARRIVAL_SECOND)
                } else {
                    updateWishListIcon(FROM_NEW_ARRIVAL_SECOND, pos, true)
                    addToWishList(pos, FROM_NEW_ARRIVAL_SECOND)
                }
                else startActivity(Intent(activity, LoginActivity::class.java))
            }

            override fun onCartClick(pos: Int, itemView: View) {
                if (newArrivalSecondList[pos].isStock) {
                    addToCart(FROM_NEW_ARRIVAL_SECOND, pos, itemView)
                    addAdjustAdToCart(newArrivalSecondList[pos])
                } else {
                    AppUtils.showOutOfStockMsg(context, newArrivalSecondList[pos].productId)
                }
            }
        })
    }

    /**
     * Refills the two static new-arrival lists in place, so the adapters built in setNewArrivals
     * see the new items without being replaced.
     */
    private fun getNewArrivals() {
        newArrivalList.clear()
        newArrivalList.addAll(homeResponse.newArrival)
        binding?.newArrivalTitleLayout?.visibility = View.VISIBLE

        newArrivalAdapter?.notifyDataSetChanged()


        newArrivalSecondList.clear()
        newArrivalSecondList.addAll(homeResponse.newArrivalSecond)

        newArrivalSecondAdapter?.notifyDataSetChanged()




        // A view-all request made through openNewArrival() before the data arrived is carried out
        // once here and then cleared, so later reloads do not open the list screen again.
        if (openNewArrival) {
            openNewArrival = false
            binding?.viewAllNewArrival?.viewAllBtn?.performClick()
        }
    }

    /**
     * Same pattern as setNewArrivals for the best-seller carousel, keyed by FROM_EXCLUSIVE.
     */
    private fun setBestSeller() {
        binding?.exclusiveRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        exclusiveAdapter =
            NewArrivalAdapter(exclusiveList, FROM_NEW_ARRIVAL)
        binding?.exclusiveRecycler?.adapter = exclusiveAdapter
        binding?.exclusiveRecycler?.isNestedScrollingEnabled = false
        getBestSeller()
        exclusiveAdapter?.setItemClickListener(object : NewArrivalAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                gotoProductDetails(FROM_EXCLUSIVE, pos)
            }

            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(activity)) if (exclusiveList[pos].isWishlistStatus) {
                    updateWishListIcon(FROM_EXCLUSIVE, pos, false)
                    removeFromWishList(pos, FROM_EXCLUSIVE)
                } else {
                    updateWishListIcon(FROM_EXCLUSIVE, pos, true)
                    addToWishList(pos, FROM_EXCLUSIVE)
                }
                else startActivity(Intent(activity, LoginActivity::class.java))
            }

            override fun onCartClick(pos: Int, itemView: View) {
                if (exclusiveList[pos].isStock) {
                    addToCart(FROM_EXCLUSIVE, pos, itemView)
                    addAdjustAdToCart(exclusiveList[pos])
                } else {
                    AppUtils.showOutOfStockMsg(context, exclusiveList[pos].productId)
                }
            }
        })
    }

    /**
     * Refills the static best-seller list in place and then, like getNewArrivals, carries out a
     * pending view-all request once.
     */
    private fun getBestSeller() {
        exclusiveList.clear()
        exclusiveList.addAll(homeResponse.bestSellerProduct)

        exclusiveAdapter?.notifyDataSetChanged()
        binding?.bestSellerTitleLayout?.visibility = View.VISIBLE
        if (openBestSeller) {
            openBestSeller = false
            binding?.viewAllBestSeller?.viewAllBtn?.performClick()
        }
    }
    /**
     * Set by the public open* methods and consumed in getBestSeller and getNewArrivals once data
     * has been drawn.
     */
    private var openBestSeller = false
    private var openNewArrival = false

    /**
     * Only sets a flag; the best-seller list screen opens after the next time the home data is
     * drawn.
     */
    fun openBestSeller() {
        openBestSeller = true
    }

    fun openNewArrival() {
        openNewArrival = true
    }

    /**
     * Same pattern as setNewArrivals for the our-picks carousel, keyed by FROM_OUR_PICK.
     */
    private fun setOurPicks() {
        binding?.ourPicksRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ourPicksAdapter =
            NewArrivalAdapter(ourPickList, FROM_NEW_ARRIVAL)
        binding?.ourPicksRecycler?.adapter = ourPicksAdapter
        binding?.ourPicksRecycler?.isNestedScrollingEnabled = false
        getOurPicks()
        ourPicksAdapter?.setItemClickListener(object : NewArrivalAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                gotoProductDetails(FROM_OUR_PICK, pos)
            }

            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(activity)) if (ourPickList[pos].isWishlistStatus) {
                    updateWishListIcon(FROM_OUR_PICK, pos, false)
                    removeFromWishList(pos, FROM_OUR_PICK)
                } else {
                    updateWishListIcon(FROM_OUR_PICK, pos, true)
                    addToWishList(pos, FROM_OUR_PICK)
                }
                else startActivity(Intent(activity, LoginActivity::class.java))
            }

            override fun onCartClick(pos: Int, itemView: View) {
                if (ourPickList[pos].isStock) {
                    addToCart(FROM_OUR_PICK, pos, itemView)
                    addAdjustAdToCart(ourPickList[pos])
                } else {
                    AppUtils.showOutOfStockMsg(context, ourPickList[pos].productId)
                }
            }
        })
    }

    /**
     * Refills the static our-picks list in place and shows its title row.
     */
    private fun getOurPicks() {
        ourPickList.clear()
        ourPickList.addAll(homeResponse.ourPicks)
        ourPicksAdapter?.notifyDataSetChanged()
        binding?.ourPicksTitleLayout?.visibility = View.VISIBLE
    }

    /**
     * Sends the removal for the product at pos in the given carousel. The icon was already flipped
     * by the caller; the response only updates the stored wishlist total and the badge.
     */
    private fun removeFromWishList(pos: Int, from: Int) {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        // The product id is read before the request goes out, so a list refill while waiting does
        // not change which product is removed.
        val pId = getProductId(from, pos)
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Remove Wishlist Response: ", response)
            try {
                // A response that cannot be parsed is logged and leaves the stored count as it
                // was.
                val login = VolleyApiRequest.parseWishlistRemove(response)
                AppPrefs.setWishCount(activity, login.totalWishlist ?: 0)
                updateWishListCount()
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
            }
        }
        val errorListener: Response.ErrorListener =
            Response.ErrorListener { error: VolleyError? ->
                (activity as? BaseActivity)?.showLoading?.accept(false)
                AppLogger.e("Remove Wishlist Error: ", "error")
            }
        // The device token and product id are the only fields the request sends.
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = pId
        val volleyApiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(requireActivity()).REMOVE_FROM_WISHLIST,
            params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
    }

    /**
     * Sends the addition for the product at pos in the given carousel; the stored count, the
     * badge, the Adjust event and the application event are updated only when the response reports
     * error 0.
     */
    private fun addToWishList(pos: Int, from: Int) {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        val pId = getProductId(from, pos)
        // Read before the request, like the id, so the event logged in the callback uses the price
        // shown at tap time.
        val price = getProductPrice(from, pos)
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            try {
                val login = VolleyApiRequest.parseWishlistAdd(response)
                if (login.error == 0) {
                    addAdjustAdToWishList(getProductItem(from, pos))
                    AppPrefs.setWishCount(activity, login.totalWishlist ?: 0)
                    updateWishListCount()
                    MyApplication.getInstance()?.logAddedToWishlistEvent(
                        "Add to Wishlist",
                        pId,
                        currencyCode,
                        price
                    )
                }
            } catch (e: Exception) {
            }
        }
        val errorListener: Response.ErrorListener =
            Response.ErrorListener { error: VolleyError? ->
                (activity as? BaseActivity)?.showLoading?.accept(false)
                AppLogger.e("Add Wiseliest Error: ", "error")
            }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = pId
        val volleyApiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(requireActivity()).ADD_TO_WISHLIST,
            params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
        // These two events are logged as soon as the request is queued, whatever the response
        // turns out to be.
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_wishlist",
            FirebaseAnalyticsUtils.getProductBundle(
                getProductId(from, pos),
                getProductName(from, pos)
            )
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_content_view",
            FacebookAppLoggerHelper.getProductBundle(
                getProductId(from, pos),
                getProductName(from, pos),
                currencyCode
            )
        )
    }


    /**
     * Returns the item at pos in the carousel named by type; an out-of-range position or an
     * unknown type gives a new empty LatestProductItem instead of throwing.
     */
    private fun getProductItem(type: Int, pos: Int): LatestProductItem {

        return when (type) {
            FROM_NEW_ARRIVAL -> {
                if (newArrivalList.size > pos) newArrivalList[pos] else LatestProductItem()
            }

            FROM_EXCLUSIVE -> {
                if (exclusiveList.size > pos) exclusiveList[pos] else LatestProductItem()
            }

            FROM_TRENDING -> {
                if (trendingList.size > pos) trendingList[pos] else LatestProductItem()
            }

            FROM_OUR_PICK -> {
                if (ourPickList.size > pos) ourPickList[pos] else LatestProductItem()
            }

            FROM_NEW_ARRIVAL_SECOND -> {
                if (newArrivalSecondList.size > pos) newArrivalSecondList[pos] else LatestProductItem()
            }
            else -> LatestProductItem()

        }
    }


    /**
     * The badge is drawn by setWishList from the base class; this only passes it the wish layout
     * from the bell/cart bar.
     */
    private fun updateWishListCount() {
        setWishList(binding?.bellCart?.wishLayout)
    }

    /**
     * Returns "" when pos is out of range or the type is unknown, so callers may send an empty
     * product id rather than crash.
     */
    private fun getProductId(type: Int, pos: Int): String {
        var pId = ""

        when (type) {
            FROM_NEW_ARRIVAL -> {
                if (newArrivalList.size > pos)
                    pId = newArrivalList[pos].productId
            }
            FROM_EXCLUSIVE -> {
                if (exclusiveList.size > pos)
                    pId = exclusiveList[pos].productId
            }
            FROM_TRENDING -> {
                if (trendingList.size > pos)
                    pId = trendingList[pos].productId
            }
            FROM_OUR_PICK -> {
                if (ourPickList.size > pos)
                    pId = ourPickList[pos].productId
            }
            FROM_NEW_ARRIVAL_SECOND -> {
                if (newArrivalSecondList.size > pos)
                    pId = newArrivalSecondList[pos].productId
            }
        }
        return pId
    }

    /**
     * Each branch converts the item's price text through AppUtils.getDoublePrice; an out-of-range
     * pos converts "", and an unknown type returns 0.0 without conversion.
     */
    private fun getProductPrice(type: Int, pos: Int): Double {
        var price = ""
        return when (type) {
            FROM_NEW_ARRIVAL -> {
                if (newArrivalList.size > pos)
                    price = newArrivalList[pos].price
                AppUtils.getDoublePrice(price)
            }

            FROM_EXCLUSIVE -> {
                if (exclusiveList.size > pos)
                    price = exclusiveList[pos].price
                AppUtils.getDoublePrice(price)
            }
            FROM_TRENDING -> {
                if (trendingList.size > pos)
                    price = trendingList[pos].price

                AppUtils.getDoublePrice(price)
            }
            FROM_OUR_PICK -> {
                if (ourPickList.size > pos)
                    price = ourPickList[pos].price
                AppUtils.getDoublePrice(price)
            }
            FROM_NEW_ARRIVAL_SECOND -> {
                if (newArrivalSecondList.size > pos)
                    price = newArrivalSecondList[pos].price
                AppUtils.getDoublePrice(price)
            }
            else -> 0.0
        }
    }

    /**
     * Same lookup as getProductId, returning the item's name or "" when pos is out of range or the
     * type is unknown.
     */
    private fun getProductName(type: Int, pos: Int): String {
        var pName = ""

        when (type) {
            FROM_NEW_ARRIVAL -> {
                if (newArrivalList.size > pos) pName =
                    newArrivalList[pos].name

            }
            FROM_EXCLUSIVE -> {
                if (exclusiveList.size > pos) pName =
                    exclusiveList[pos].name

            }
            FROM_TRENDING -> {
                if (trendingList.size > pos) pName =
                    trendingList[pos].name

            }
            FROM_OUR_PICK -> {
                if (ourPickList.size > pos) pName =
                    ourPickList[pos].name

            }
            FROM_NEW_ARRIVAL_SECOND -> {
                if (newArrivalSecondList.size > pos) pName =
                    newArrivalSecondList[pos].name

            }
        }
        return pName
    }

    /**
     * Sets the wishlist flag on the matching list item and redraws that carousel's whole adapter;
     * an unknown type changes nothing.
     */
    private fun updateWishListIcon(type: Int, pos: Int, inWishList: Boolean) {
        when (type) {
            FROM_NEW_ARRIVAL -> {
                setWishListValue(pos, inWishList, newArrivalList)
                newArrivalAdapter?.notifyDataSetChanged()
            }

            FROM_EXCLUSIVE -> {
                setWishListValue(pos, inWishList, exclusiveList)
                exclusiveAdapter?.notifyDataSetChanged()
            }

            FROM_TRENDING -> {
                setWishListValue(pos, inWishList, trendingList)
                trendingAdapter?.notifyDataSetChanged()
            }
            FROM_OUR_PICK -> {
                setWishListValue(pos, inWishList, ourPickList)
                ourPicksAdapter?.notifyDataSetChanged()
            }
            FROM_NEW_ARRIVAL_SECOND -> {
                setWishListValue(pos, inWishList, newArrivalSecondList)
                newArrivalSecondAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both the list and its items may be null, and a pos at or beyond the size is ignored, so a
     * stale position never throws.
     */
    private fun setWishListValue(
        pos: Int,
        inWishList: Boolean,
        productArrayList: List<LatestProductItem?>?
    ) {
        if (productArrayList != null) {
            if (productArrayList.size > pos) {
                productArrayList[pos]?.isWishlistStatus = (inWishList)
            }
        }
    }


    /**
     * Opens the product screen with the name and id looked up for this carousel position.
     */
    private fun gotoProductDetails(type: Int, pos: Int) {
        startActivity(
            ProductDetailsActivity.getProductDetailsIntent(
                context,
                getProductName(type, pos),
                getProductId(type, pos)
            )
        )
    }

    /**
     * Products that have sizes are not added from the carousel; the product screen opens for them
     * instead and no request is made.
     */
    private fun addToCart(type: Int, pos: Int, itemView: View) {
        if (getProductItem(type, pos).isHasSize){
            gotoProductDetails(type, pos)
            return
        }

        (activity as? BaseActivity)?.showLoading?.accept(true)
        val pId = getProductId(type, pos)
        val price = getProductPrice(type, pos)
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Add To Cart Response: ", response)
            // Stays null if parsing fails before the message field is read; the outer catch then
            // shows a toast with no text.
            var message: String? = null
            try {
                if (response != null) {
                    val jsonObject = JSONObject(response)
                    // getInt throws when the field is missing or not numeric, which lands in the
                    // outer catch below.
                    val error = jsonObject.getInt("error")
                    message = jsonObject["message"].toString()
                    // Only error 0 gives feedback; any other error value shows nothing beyond
                    // hiding the loading indicator.
                    if (error == 0) {
                        try {
                            activity?.let {
                                Utils.addToCartFlag(
                                    it,
                                    getProductName(type, pos),
                                    getProductImage(type, pos)
                                )

                                // The fly-to-cart animation runs only inside MainActivity and only
                                // when its cart menu item exists.
                                if (it is MainActivity)
                                    it.cartMenuItem?.let { cart ->
                                        FlyCartAnimation.animate(
                                            cart,
                                            itemView,
                                            it
                                        )
                                    }


                            }
                        } catch (e: Exception) {
                            AppLogger.e("Add To Cart Exception: ", e.message)

                            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                                .show()

                            // If the flag update or animation throws, the message is still shown
                            // but the count update, the dialog and the cart event are skipped.
                            return@Listener
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        MyApplication.getInstance()?.logAddedToCartEvent(
                            "Add to Cart",
                            pId,
                            currencyCode,
                            price
                        )
                        // The count is updated locally rather than fetched, then setCartCount
                        // redraws the badge from the stored value.
                        updateCartCount(1)
                        setCartCount()
                        addedToCartDialog?.show()
                    }
                }
            } catch (e: Exception) {

                AppLogger.e("Add To Cart Exception: ", e.message)


                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        // A network failure only hides the loading indicator; the user gets no message.
        val errorListener: Response.ErrorListener = Response.ErrorListener {
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Add To Cart Error: ", "error")
        }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = pId
        val volleyApiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(requireActivity()).ADD_TO_CART, params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)

        // Like the wishlist events, these are logged when the request is queued, not when it
        // succeeds.
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_cart",
            FirebaseAnalyticsUtils.getProductBundle(
                getProductId(type, pos),
                getProductName(type, pos)
            )
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_content_view",
            FacebookAppLoggerHelper.getProductBundle(
                getProductId(type, pos),
                getProductName(type, pos),
                currencyCode
            )
        )
    }

    /**
     * Same lookup as getProductId for the thumbnail, returning "" when pos is out of range;
     * addToCart passes it to Utils.addToCartFlag.
     */
    private fun getProductImage(type: Int, pos: Int): String {
        var pImage = ""
        when (type) {
            FROM_NEW_ARRIVAL -> {
                if (newArrivalList.size > pos) pImage =
                    newArrivalList[pos].thumb
            }
            FROM_EXCLUSIVE -> {
                if (exclusiveList.size > pos) pImage =
                    exclusiveList[pos].thumb
            }
            FROM_TRENDING -> {
                if (trendingList.size > pos) pImage =
                    trendingList[pos].thumb
            }
            FROM_OUR_PICK -> {
                if (ourPickList.size > pos) pImage =
                    ourPickList[pos].thumb
            }
            FROM_NEW_ARRIVAL_SECOND -> {
                if (newArrivalSecondList.size > pos) pImage =
                    newArrivalSecondList[pos].thumb
            }
        }
        return pImage
    }

    /**
     * Reads the stored cart count: a positive count is shown in the bar and on the
     * bottom-navigation cart badge, zero or less hides the bar's count text.
     */
    private fun setCartCount() {
        val count = AppPrefs.getCartCount(context)
        var badgeDrawable: BadgeDrawable? = null
        if (count > 0) {
            if (count > 9) {
                binding?.bellCart?.cartCount?.text = count.toString()
            } else {
                binding?.bellCart?.cartCount?.text = count.toString()
            }
            binding?.bellCart?.cartCount?.visibility = View.VISIBLE

            if (activity is MainActivity
            ) {
                // The bottom-navigation badge belongs to MainActivity, so it is only updated when
                // that activity hosts the fragment; getOrCreateBadge reuses the existing badge.
                val bottomNavMenu = (activity as MainActivity).binding?.bottomNavMenu
                bottomNavMenu?.let {
                    badgeDrawable = it.getOrCreateBadge(R.id.action_cart)
                    badgeDrawable?.isVisible = count > 0
                    badgeDrawable?.number = count
                    if (context != null && badgeDrawable != null) badgeDrawable?.backgroundColor = ContextCompat.getColor(context!!, R.color.colorAccent)
                }
            }
        } else {
            binding?.bellCart?.cartCount?.visibility = View.GONE
        }
    }



    /**
     * Both counts are kept in preferences, so re-reading them here picks up changes stored while
     * another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Home")

        setCartCount()
        updateWishListCount()
        // The name is refreshed only when a celebrity id has been set before and is non-empty; the
        // id is then replaced by the one in the service's current model.
        if (this::celebrityId.isInitialized) {
            if (celebrityId.length > 0) {
                deepLinkModel = deepLinkService.getCelebrityModel()
                celebrityId = deepLinkModel?.celebrityId ?: ""
                checkCelebrityName()
            }
        }
    }

    /**
     * The timer task moves the pager through the binding, so it is stopped together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    /**
     * Cancels any home request still in flight, stops the timer again in case the view was not
     * torn down first, and clears a type 9 deep link.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.dispose()
        timer?.cancel()
        if (deepLinkModel?.deepLinkType == 9) deepLinkService.resetDeepLink()
    }

    /**
     * Builds a bottom sheet listing the currencies stored by settAllData, with the current code
     * marked. Picking one saves it, regenerates the token with the new currency and reloads the
     * stores.
     */
    private fun showCurrencyDialog() {
        val flagArray: IntArray = intArrayOf()
        val dialog = BottomSheetDialog(requireContext())
        val currencyBottomSheet: View =
            LayoutInflater.from(context).inflate(R.layout.currency_dialog, null)
        dialog.setContentView(currencyBottomSheet)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val currencyList =
            currencyBottomSheet.findViewById<RecyclerView>(R.id.currencyList)
        try {

            currencies.clear()
            // A missing stored list leaves the sheet empty.
            AppPrefs.getCurrencyCodes(context).currencies?.currencies?.let { currencies.addAll(it) }

            // Only the first code that matches the current currency, ignoring case, is marked; the
            // loop stops there.
            for (i in currencies.indices) {
                if (currencies[i].code.equals(currencyCode, ignoreCase = true)) {
                    currencies[i].isSelected = true
                    break
                }
            }
            currencyList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            currencyAdapter = CurrencyAdapter(
                context,
                currencies, flagArray
            )
            currencyList.adapter = currencyAdapter
            // Selection is exclusive: every entry is cleared before the tapped one is marked.
            currencyAdapter?.setItemClickListener(CurrencyAdapter.OnItemClickListener { pos ->
                for (i in currencies.indices) {
                    currencies[i].isSelected = false
                }
                currencies[pos].isSelected = true
                // getOrNull keeps a position beyond flagArray from throwing; the image changes
                // only when a flag exists at that position.
                flagArray.getOrNull(pos)?.let { binding?.currencyImage?.setImageResource(it) }
                currencyCode = currencies[pos].code
                // Saved under the same "currency" key that onAttach, getToken and the Adjust
                // events read.
                MySingleton.getInstance(context).saveData("currency", currencyCode)
                try {
                    AppPrefs.setCurrencyFirstTime(context, true)
                } catch (e: Exception) {
                }
                // The token request carries the currency, so the new token is generated before the
                // screen reloads.
                getToken()
                dialog.dismiss()
            })
        } catch (e: java.lang.Exception) {
            AppLogger.e("Currency Exception: ", e.message)
        }
        val close = currencyBottomSheet.findViewById<View>(R.id.cancel)
        close.setOnClickListener { dialog.dismiss() }

        /*Remove default white color background*/
        val window = dialog.window
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        /*Expand Bottom Sheet Dialog*/try {
            // When the sheet is shown its peek height is set to its full measured height, so it
            // opens fully expanded rather than half way.
            dialog.setOnShowListener { dialog1 ->
                val d = dialog1 as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val parent =
                    bottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                behavior.peekHeight = bottomSheet.height
                parent.parent.requestLayout()
            }
        } catch (e: java.lang.Exception) {
            AppLogger.e("BottomSheetDialog Expand Exception: ", e.message)
        }
        dialog.show()
    }

    /**
     * Generates a new device token for the current language and currency. On success the token is
     * saved and the whole screen is reloaded; on a network error the screen is reloaded with the
     * old token.
     */
    private fun getToken() {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        val responseListener: Response.Listener<String> = Response.Listener { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Token Response: ", response)
            try {
                val tokenGenerationModel = VolleyApiRequest.parseTokenResponse(response)
                if (tokenGenerationModel.error == 0) {
                    // Saved before the reload so the home request and the cart and wishlist
                    // requests send the new token.
                    AppPrefs.setDeviceToken(context, tokenGenerationModel.wkToken)




                    // The spinner is shown directly here, and isSet is cleared so that a
                    // loadAllData that reaches this response fetches again instead of redrawing
                    // data from the old currency and token.
                    binding?.swipeRefresh?.isRefreshing = true
                    homeResponse.isSet = false
                    stores.clear()
                    loadStored()



                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Token Exception: ", e.message)
            }
        }
        // A failed token request still reloads everything, so the sheet's currency choice takes
        // effect with the existing token.
        val errorListener: Response.ErrorListener = Response.ErrorListener {
            (activity as? BaseActivity)?.showLoading?.accept(false)
            binding?.swipeRefresh?.isRefreshing = true
            homeResponse.isSet = false
            stores.clear()
            loadStored()
            AppLogger.e("Token Error: ", "error")
        }
        try {
            val params: MutableMap<String, String> = HashMap()
            params["apiKey"] = "admin"
            params["apiPassword"] = AppConstant.API_PASSWORD ?:""
            params["language"] =
                MySingleton.getInstance(context).getData("lng_en_ar")
            params["currency"] =
                MySingleton.getInstance(context).getData("currency")
            // The URL argument is null when the fragment is detached; whatever VolleyApiRequest
            // does then is caught and printed below.
            val volleyApiRequest = VolleyApiRequest(
                activity?.let {
                    ApiConstantsUtils.getApiConstants(it).GENERATE_TOKEN
                }, params, responseListener, errorListener
            )
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun showTryAgain(isVisible: Boolean) {
    }

    /**
     * Builds the featured-brand row and routes taps to the link-based gotoBannerDetails, passing
     * no image.
     */
    private fun setFeaturedBrand() {
        binding?.featuredBrandRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        featuredBrandAdapter = FeaturedBrandsAdapter(
            featuredBrandList, FROM_NEW_ARRIVAL
        )
        binding?.featuredBrandRecycler?.adapter = featuredBrandAdapter
        getFeaturedBrand()
        featuredBrandAdapter?.setItemClickListener(object : FeaturedBrandsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The range check keeps a stale position from indexing past the current list.
                if (position > -1 && position < featuredBrandList.size) {
                    gotoBannerDetails(
                        featuredBrandList[position].title,
                        featuredBrandList[position].link,
                        null
                    )
                }
            }
        })
    }

    /**
     * Unlike the product lists, this list is replaced by a new object, so the static field and the
     * adapter's list are reassigned together.
     */
    private fun getFeaturedBrand() {
        featuredBrandList.clear()
        // A new list is created and handed to the adapter through brandList.
        featuredBrandList = ArrayList(
            homeResponse.featuredBrand
        )
        featuredBrandAdapter?.brandList = featuredBrandList
        featuredBrandAdapter?.notifyDataSetChanged()
        binding?.featuredBrandsTitleLayout?.visibility = View.VISIBLE
    }

    /**
     * Chooses a screen from what the link contains. when takes the first matching branch, so a
     * link with "wbundle", "information_id" or "special" opens nothing even if it also contains
     * "path"; a link matching no branch also does nothing.
     */
    private fun gotoBannerDetails(title: String, link: String, image: String?) {
        when {
            link.lowercase().contains("wbundle") -> {
            }
            link.lowercase().contains("information_id") -> {
            }
            link.lowercase().contains("special") -> {
            }
            link.lowercase().contains("path") -> {

                // Takes everything after the last "="; a link ending in "path=20_35" gives
                // "20_35", and a link with no "=" gives the whole link because lastIndexOf returns
                // -1.
                val catId = link.substring(link.lastIndexOf("=") + 1)
                startActivity(
                    ProductListActivity.getProductListIntent(
                        context,
                        title,
                        catId,
                        image,
                        1
                    )
                )
            }
            // Same extraction as the path branch, opened as a list of type 2 with an empty image.
            link.lowercase().contains("manufacturer_id") -> {
                val manufacturerId = link.substring(link.lastIndexOf("=") + 1)
                startActivity(
                    ProductListActivity.getProductListIntent(
                        context,
                        title,
                        manufacturerId,
                        "",
                        2
                    )
                )
            }
        }
    }

    /**
     * Sends an add-to-cart Adjust event as eleven key/value pairs describing the product, the
     * user, the price, the currency, the platform and the local time.
     */
    private fun addAdjustAdToCart(details: LatestProductItem) {
        val jsonObject: MutableList<AdjustModel> = ArrayList()
        var adjustModel = AdjustModel()
        adjustModel.key = "item_id"
        // Concatenating with "" turns a null field into the text "null" rather than an empty
        // value.
        adjustModel.value = "" + details.productId
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_name"
        adjustModel.value = "" + details.name
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_category"
        adjustModel.value = "" + details.categoryName
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_brand"
        adjustModel.value = "" + details.brandName
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "sku"
        adjustModel.value = "" + details.sku
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "upc"
        adjustModel.value = "" + details.upc
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "user_id"
        adjustModel.value = AppPrefs.getUserId(context)
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "price"
        // When special holds the text "false" the regular price is sent, otherwise the special
        // price; either goes through removeCurrencyFromPrice first.
        adjustModel.value = Utils.removeCurrencyFromPrice(
            context,
            if (details.special == false.toString()) details.price else details.special
        )
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "currency"
        adjustModel.value = MySingleton.getInstance(context).getData("currency")
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "os"
        adjustModel.value = "Android"
        jsonObject.add(adjustModel)

        // hh is the 12-hour field and the pattern has no am/pm marker, so 15:05:09 is written as
        // 03:05:09; M gives a month without a leading zero, for example "3" for March.
        val format = SimpleDateFormat(
            "dd/M/yyyy hh:mm:ss",
            Locale.ENGLISH
        )
        val dateNow = Date()
        val dateTime = format.format(dateNow)

        adjustModel = AdjustModel()
        adjustModel.key = "time"
        adjustModel.value = dateTime
        jsonObject.add(adjustModel)

        // The event is named by the "ADJUST_ADD_TO_CART_TOKEN" key passed to Utils.
        Utils.addAdjustEventCallbackParameter("ADJUST_ADD_TO_CART_TOKEN", jsonObject)
    }



    /**
     * Sends the same eleven pairs as addAdjustAdToCart, built the same way; only the event key
     * passed to Utils differs.
     */
    private fun addAdjustAdToWishList(details: LatestProductItem) {

        val jsonObject: MutableList<AdjustModel> = ArrayList()
        var adjustModel = AdjustModel()
        adjustModel.key = "item_id"
        adjustModel.value = "" + details.productId
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_name"
        adjustModel.value = "" + details.name
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_category"
        adjustModel.value = "" + details.categoryName
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "item_brand"
        adjustModel.value = "" + details.brandName
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "sku"
        adjustModel.value = "" + details.sku
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "upc"
        adjustModel.value = "" + details.upc
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "user_id"
        adjustModel.value = AppPrefs.getUserId(context)
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "price"
        adjustModel.value = Utils.removeCurrencyFromPrice(
            context,
            if (details.special == false.toString()) details.price else details.special
        )
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "currency"
        adjustModel.value = MySingleton.getInstance(context).getData("currency")
        jsonObject.add(adjustModel)

        adjustModel = AdjustModel()
        adjustModel.key = "os"
        adjustModel.value = "Android"
        jsonObject.add(adjustModel)

        val format = SimpleDateFormat(
            "dd/M/yyyy hh:mm:ss",
            Locale.ENGLISH
        )
        val dateNow = Date()
        val dateTime = format.format(dateNow)

        adjustModel = AdjustModel()
        adjustModel.key = "time"
        adjustModel.value = dateTime
        jsonObject.add(adjustModel)

        Utils.addAdjustEventCallbackParameter("ADJUST_ADD_TO_WISHLIST_TOKEN", jsonObject)
    }

    /**
     * Opens the screen named by the banner's type, compared in lower case with the root locale:
     * manufacturer and category open product lists of types 2 and 1, product opens the details
     * screen with the link as id, and register opens the account or login screen. A null item or
     * any other type does nothing.
     */
    private fun gotoBannerDetails(item: BannersItem?) {
        activity?.let {
            if (item == null) return@let
            when (item.type?.lowercase(Locale.ROOT)) {
                "manufacturer" -> it.startActivity(
                    ProductListActivity.getProductListIntent(
                        it,
                        item.title,
                        item.link,
                        item.image,
                        2
                    )
                )
                "register" -> it.startActivity(
                    if (AppPrefs.isLoggedIn(activity)) Intent(it, MyAccountActivity::class.java)
                    else Intent(it, LoginActivity::class.java)
                )
                "product" -> it.startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        it,
                        item.title,
                        item.link,
                        true
                    )
                )
                "category" -> it.startActivity(
                    ProductListActivity.getProductListIntent(
                        it,
                        item.title,
                        item.link,
                        item.image,
                        1
                    )
                )
            }
        }
    }

}
