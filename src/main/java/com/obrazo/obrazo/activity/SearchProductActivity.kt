/*
 * Lets the user search the catalog as they type, showing matching suggestions, products,
 * categories and brands, along with chips for stored recent searches. onCreateOptionsMenu connects
 * the search box to an RxJava stream that drops empty text and passes on only the latest text in
 * each 500 ms window. searchProducts then posts that query through Volley, and its response
 * listener fills or hides each result section. Tapping a result opens product details or a product
 * list. Pressing the keyboard search key or a recent-search chip opens the full result list,
 * passing the text in the "keywordKey" extra and reporting it through addSearchToAdjust.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.SearchAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.KeyboardUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivitySearchProductBinding
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.SearchItemModel
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * This class is used to show product searching.
 */
class SearchProductActivity : BaseActivity() {
    companion object {
        /**
         * Log tag built from the class's simple name and used by the AppLogger calls below.
         */
        private val TAG = SearchProductActivity::class.java.simpleName
    }

    /**
     * Holds one adapter per result section. All four are created empty in setupRecyclerView and
     * stay null until then, which is why every use goes through a safe call.
     */
    private var adapterSuggestions: SearchAdapter? = null
    private var adapterProduct: SearchAdapter? = null
    private var adapterCategory: SearchAdapter? = null
    private var adapterBrands: SearchAdapter? = null
    private var binding: ActivitySearchProductBinding? = null
    /**
     * page and paginationEnable are set back to 1 and true each time the stream accepts a new
     * query.
     */
    private var page = 1
    private var errorMessage: TextView? = null

    //Search View
    private var paginationEnable = true
    /**
     * Holds the latest query, taken from the stream or from the launch intent. searchProducts
     * sends this value, and the response listener reads it again when the reply arrives, so if a
     * newer query was typed in the meantime, that newer one is logged.
     */
    private var searchQuery: String = ""
    private var searchView: SearchView? = null

    // Map to hold chip IDs
    private val chipsMap: HashMap<Int, Int> = HashMap()
    /**
     * Like chipsMap above, maps each generated recent-search chip view id to the position of its
     * text in the list the chips were built from. It is cleared and refilled on every rebuild.
     */
    private val chipsMapRecentSearches: HashMap<Int, Int> = HashMap()

    /**
     * In-memory copy of the stored recent searches. setRecentSearches replaces it only when
     * AppPrefs returns a non-null list; otherwise the previous contents stay.
     */
    private var recentSearches: ArrayList<String> = ArrayList()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. A scan writes its text into the search input, where it
     * reaches the text-change stream just like typed text. Null contents means the scan was backed
     * out of.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents != null) {
            binding?.searchInput?.setText(result.contents.toString())
        } else {
            Toast.makeText(this@SearchProductActivity, "Cancelled", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Scanner settings are filled in during onPostCreate, before setClicks wires any button that
     * can launch the scanner.
     */
    val options: ScanOptions = ScanOptions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchProductBinding.inflate(LayoutInflater.from(this@SearchProductActivity))
        // The binding root becomes the content view before any findViewById lookup below, so those
        // lookups can find views inside it.
        setContentView(binding!!.root)
        val toolbar = findViewById<Toolbar>(com.patloew.rxlocation.R.id.toolbar)
        initToolbar(toolbar)
        errorMessage = findViewById(R.id.errorMessage)
        enableBack(true)
        setUpTitle()
        // Creates the adapters before any search can run, because the response listener writes
        // into them.
        setupRecyclerView()
        // setSearch focuses the input and asks for the soft keyboard as soon as the screen opens.
        setSearch()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // ONE_D_CODE_TYPES limits scanning to linear barcode formats.
        options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
        options.setCameraId(0) // Use a specific camera of the device
        options.setBeepEnabled(true)
        options.setBarcodeImageEnabled(true)
        options.setOrientationLocked(true)
        // Click handlers are wired only after the scanner options above are set, so a tap can
        // never launch the scanner with default options.
        setClicks()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs each time the activity comes back to the foreground, so the chips match what is
        // stored, including searches cleared or added from other screens.
        setRecentSearches()
    }

    private fun setRecentSearches() {
        AppPrefs.getRecentSearches(this)?.let { recentSearches = it }
        // Both the recent-searches section and its clear button are hidden when there are no
        // stored searches.
        binding?.recentSearches?.root?.visibility = if (recentSearches.isEmpty()) View.GONE else View.VISIBLE
        binding?.cleatRecentSearch?.visibility = if (recentSearches.isEmpty()) View.GONE else View.VISIBLE
        updateRecentSearchesList(recentSearches)
    }

    private fun setSearch() {
        // Display the keyboard programmatically here.
        binding?.searchInput?.requestFocus()
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a request that the system may ignore. KeyboardUtils tries again in
        // onCreateOptionsMenu.
        imm.showSoftInput(binding?.searchInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A member extension, so it is usable only inside this class. Inserting at index 0 shifts the
     * existing items: ["b","c"].prepend("a") gives ["a","b","c"].
     */
    fun <T>  MutableList<T>.prepend(element: T) {
        add(0, element)
    }
    private fun setClicks() {
        binding?.closeSearch?.let {
            it.clicks()
                .subscribe {
                    // The close button behaves the same as the back key.
                    onBackPressed()
                }
        }
        binding?.cleatRecentSearch?.let {
            it.clicks()
                .subscribe {
                    // Writes an empty list to AppPrefs, removes all chips, then hides the clear
                    // button itself.
                    AppPrefs.setRecentSearches(this, arrayListOf())
                    updateRecentSearchesList(arrayListOf())
                    binding?.cleatRecentSearch?.visibility = View.GONE
                }
        }
        // Handles the keyboard action key. Only IME_ACTION_SEARCH starts a search.
        binding?.searchInput?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding?.searchInput?.text?.toString()
                // Null or empty text shows a hint and returns false, so this search press is not
                // consumed and no screen is opened.
                if (text.isNullOrEmpty()) {
                    Toast.makeText(this@SearchProductActivity, R.string.enter_text_to_search, Toast.LENGTH_LONG).show()
                    return@setOnEditorActionListener false
                }
                // Add text to the top of the list
                recentSearches.prepend(text)
                val intent = Intent(this, ProductSearchListActivity::class.java)
                intent.putExtra("keywordKey", text)
                // The submitted text is reported before the result list opens.
                addSearchToAdjust(text)
                startActivity(intent)
            }
            return@setOnEditorActionListener true // Consume other key events

        }
        // The scanner button is hidden here, but its click handler below is still wired, so it
        // works if the view is made visible.
        binding?.barcodeScannerCamera?.visibility = View.GONE
        binding?.barcodeScannerCamera?.let { it1 ->
            it1.clicks()
                .subscribe {
                    // Camera permission is requested on every tap. The scanner launches only when
                    // permission is granted; a denial does nothing.
                    RxPermissions(this).request(android.Manifest.permission.CAMERA).subscribe { aBoolean ->
                        if (aBoolean) {
                            barcodeLauncher.launch(options)
                        }
                    }

                }
        }
    }

    private fun setUpTitle() {
        // Each included section layout has its own title view. suggestionChipsSearch and
        // suggestionSearch both show the same suggestions label.
        binding?.recentSearches?.title?.text = getString(R.string.recent_searches)
        binding?.suggestionChipsSearch?.title?.text = getString(R.string.suggestions)
        binding?.suggestionSearch?.title?.text = getString(R.string.suggestions)
        binding?.productSearch?.title?.text = getString(R.string.products)
        binding?.categoriesSearch?.title?.text = getString(R.string.categories)
        binding?.brandsSearch?.title?.text = getString(R.string.brands)
    }

    /**
     * Prefills the input from the "keywordKey" launch extra. A missing or empty extra is ignored.
     * Because this is called at the end of onCreateOptionsMenu, after the text stream is
     * subscribed, the setText here triggers a search for that keyword.
     */
    private fun getData() {
        if (intent.hasExtra("keywordKey")) {
            val keywordKey = intent.getStringExtra("keywordKey")
            if (keywordKey != "") {
                binding?.searchInput?.setText(intent?.getStringExtra("keywordKey") ?: "")
                searchQuery = "${intent?.getStringExtra("keywordKey")}"
            }
        }


    }

    /**
     * Initialize Recyclerview and it's adapters.
     */
    private fun setupRecyclerView() {
        // Each adapter starts with an empty list, and updateData later replaces its contents.
        adapterSuggestions = SearchAdapter(this, arrayListOf<SearchItemModel>())
        adapterProduct = SearchAdapter(this, arrayListOf<SearchItemModel>())
        adapterCategory = SearchAdapter(this, arrayListOf<SearchItemModel>())
        adapterBrands = SearchAdapter(this, arrayListOf<SearchItemModel>())
        binding?.suggestionSearch?.recyclerView?.adapter = adapterSuggestions
        binding?.productSearch?.recyclerView?.adapter = adapterProduct
        binding?.categoriesSearch?.recyclerView?.adapter = adapterCategory
        binding?.brandsSearch?.recyclerView?.adapter = adapterBrands
        setAdapterClicks()
    }

    private fun setAdapterClicks() {
        // Suggestion-list rows and product rows both open product details with the item's name and
        // id. loadMore is left empty because these lists are not paged.
        adapterSuggestions?.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onClick(pos: Int, item: SearchItemModel?) {
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        this@SearchProductActivity,
                        item?.name, item?.id
                    )
                )
            }

            override fun loadMore() {
            }

        })
        adapterProduct?.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onClick(pos: Int, item: SearchItemModel?) {
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        this@SearchProductActivity,
                        item?.name, item?.id
                    )
                )
            }

            override fun loadMore() {
            }

        })
        // Category rows open a product list with 1 as the last argument, while brand rows below
        // pass 2. The other arguments match.
        adapterCategory?.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onClick(pos: Int, item: SearchItemModel?) {
                startActivity(
                    ProductListActivity.getProductListIntent(
                        this@SearchProductActivity,
                        item?.name, item?.id, "", 1
                    )
                )
            }

            override fun loadMore() {
            }

        })
        adapterBrands?.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onClick(pos: Int, item: SearchItemModel?) {
                startActivity(
                    ProductListActivity.getProductListIntent(
                        this@SearchProductActivity,
                        item?.name, item?.id, "", 2
                    )
                )
            }

            override fun loadMore() {
            }

        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.serch_menu, menu)
        // The action view is cast to the androidx SearchView, so the menu item must declare that
        // class or the cast throws.
        val menuItem: MenuItem = menu.findItem(R.id.action_search)
        searchView = menuItem.actionView as SearchView
        // Together with expandActionView, this opens the search view right away instead of showing
        // it as a collapsed icon.
        searchView!!.setIconified(false)
        menuItem.expandActionView()
        binding?.searchInput?.setText("a")
        binding?.searchInput?.setText("")
        KeyboardUtils.showKeyboardAppcompat(this, binding?.searchInput)
        // The stream is held in compositeDisposable, which comes from BaseActivity. Each
        // after-text-change event on the input hides the error message and pushes the current text
        // into the emitter.
        compositeDisposable.add(Observable.create(
            ObservableOnSubscribe<String> { emitter ->
                binding?.searchInput?.let {
                    it.afterTextChangeEvents()
                        .subscribe { event: TextViewAfterTextChangeEvent ->
                            errorMessage?.visibility = View.GONE
                            AppLogger.d(TAG, "search_query=" + event.view.text)
                            emitter.onNext(event.view.text.toString())
                        }
                }
            })
            .filter { text: String -> text.isNotEmpty() }
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())


            .subscribe({ searchQuery: String ->
                if (searchQuery.isNotEmpty()) {
                    this.searchQuery = searchQuery
                    page = 1
                    paginationEnable = true
                    searchProducts()
                    FirebaseAnalyticsUtils.setEventLog(
                        "search", FirebaseAnalyticsUtils.getProductSearchBundle(
                            searchQuery
                        )
                    )
                    FacebookAppLoggerHelper.setEventLog(
                        "fb_mobile_search",
                        FacebookAppLoggerHelper.getProductSearchBundle(searchQuery, true)
                    )
                } else {
                    page = 1
                    paginationEnable = true
                    adapterProduct?.notifyDataSetChanged()
                }
            }, {
                showLoading.accept(false)
            })
        )
        // Must run after the subscription above so that the keyword it sets reaches the stream.
        getData()
        return true
    }

    /**
     * Method used to search products by query.
     */
    private fun searchProducts() {
        Log.i("searchData", searchQuery)
        val listener: Response.Listener<String?> =
            Response.Listener { response ->
                try {
                    // The loading indicator is hidden first, whatever the outcome of the response.
                    showLoading.accept(false)
                    addSearchToAdjust(searchQuery)
                    val model = VolleyApiRequest.parseProductSearchResponse(response)
                    // A null model means the response could not be parsed. It is handled like a
                    // failure: the error message is shown and every adapter is emptied.
                    if (model == null) {
                        errorMessage?.visibility = View.VISIBLE
                        emptyAllData()
                    } else if (model.error == 0) {
                        errorMessage?.visibility = View.GONE
                        // A section whose list comes back null or empty is cleared and hidden.
                        if(!model.suggestions.isNullOrEmpty()) {
                            updateSuggestionList(model.suggestions ?: ArrayList())
                        } else {
                            updateSuggestionList(ArrayList())
                        }
                        if(!model.products.isNullOrEmpty()) {
                            binding?.productSearch?.recyclerView?.visibility = View.VISIBLE
                            binding?.productSearch?.title?.visibility = View.VISIBLE
                            updateProductList(model.products ?: ArrayList())
                        } else {
                            binding?.productSearch?.recyclerView?.visibility = View.GONE
                            binding?.productSearch?.title?.visibility = View.GONE
                            adapterProduct?.removeAll()
                            adapterProduct?.notifyDataSetChanged()
                        }
                        if(!model.categories.isNullOrEmpty()) {
                            binding?.categoriesSearch?.recyclerView?.visibility = View.VISIBLE
                            binding?.categoriesSearch?.title?.visibility = View.VISIBLE
                            updateCategoryList(model.categories ?: ArrayList())
                        } else {
                            binding?.categoriesSearch?.recyclerView?.visibility = View.GONE
                            binding?.categoriesSearch?.title?.visibility = View.GONE
                            adapterCategory?.removeAll()
                            adapterCategory?.notifyDataSetChanged()
                        }
                        if(!model.manufacturers.isNullOrEmpty()) {
                            binding?.brandsSearch?.recyclerView?.visibility = View.VISIBLE
                            binding?.brandsSearch?.title?.visibility = View.VISIBLE
                            updateBrandsList(model.manufacturers ?: ArrayList())
                        } else {
                            binding?.brandsSearch?.recyclerView?.visibility = View.GONE
                            binding?.brandsSearch?.title?.visibility = View.GONE
                            adapterBrands?.removeAll()
                            adapterBrands?.notifyDataSetChanged()
                        }
                        // A successful search is also recorded through MyApplication with the
                        // current query.
                        val myApplication = application as MyApplication
                        myApplication.logSearchedEvent("Search", searchQuery, true)
                    } else {
                        checkToken(model.error, model.message)
                        errorMessage?.visibility = View.VISIBLE
                        emptyAllData()
                    }
                } catch (e: Exception) {
                    errorMessage?.visibility = View.VISIBLE
                    emptyAllData()
                    AppLogger.e("Product search Exception: ", e.message)
                }
            }
        val errorListener: Response.ErrorListener =
            Response.ErrorListener {
                errorMessage?.visibility = View.VISIBLE
                emptyAllData()
                AppLogger.e("Product search Error: ", "error")
                checkToken(it)
            }
        val params: MutableMap<String, String> = HashMap()
        // The request body carries the stored device token and the query. The request is queued on
        // the shared instance from VolleyNetworkRequest.getInstance.
        params["wk_token"] = AppPrefs.getDeviceToken(this)
        params["search"] = searchQuery
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).SEARCH_PRODUCTS,
            params, listener, errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
    }

    private fun emptyAllData() {
        // Empties and refreshes all four adapters. The suggestion chips and the section titles and
        // visibility are not touched here.
        adapterSuggestions?.removeAll()
        adapterProduct?.removeAll()
        adapterCategory?.removeAll()
        adapterBrands?.removeAll()
        adapterSuggestions?.notifyDataSetChanged()
        adapterProduct?.notifyDataSetChanged()
        adapterCategory?.notifyDataSetChanged()
        adapterBrands?.notifyDataSetChanged()
    }

    private fun updateSuggestionList(suggestionsList: ArrayList<SearchItemModel>) {
        // The section is hidden when there are no suggestions. Old chips and their id mappings are
        // then removed, so every call rebuilds the chips from scratch.
        binding?.suggestionChipsSearch?.title?.visibility = if(suggestionsList.isEmpty()) View.GONE else View.VISIBLE
        binding?.suggestionChipsSearch?.chipGroup?.visibility = if(suggestionsList.isEmpty()) View.GONE else View.VISIBLE
        binding?.suggestionChipsSearch?.chipGroup?.removeAllViews()
        chipsMap.clear()
        var index = 0
        for (model in suggestionsList) {
            val chip = Chip(binding?.suggestionChipsSearch?.chipGroup?.context)
            chip.maxLines = 1
            val name: String? = model.name
            // A model without a name still gets a chip added, but no id mapping, so that chip gets
            // no click handler.
            if (name != null) {
                chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(10f)
                    .build()
                chip.setChipBackgroundColorResource(R.color.white) // Set white background
                chip.chipStrokeWidth = 1f // Set stroke width
                chip.chipStrokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this@SearchProductActivity, R.color.black)) // Set stroke color
                chip.text = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT)
                // The generated id is unique within the app's views, which lets findViewById in
                // the second loop find this chip.
                chip.id = View.generateViewId()
                chipsMap[chip.id] = index
                index++
            }
            binding?.suggestionChipsSearch?.chipGroup?.addView(chip)
        }
        // This second pass runs only after every chip has been added to the group, so findViewById
        // finds each one in the view hierarchy.
        for (key in chipsMap.keys) {
            val chip = findViewById<Chip>(key)
            chip.clicks()
                .subscribe {
                    val selectedIndex = chipsMap[key]
                    if(selectedIndex != null) {
                        val model = suggestionsList[selectedIndex]
                        // isProduct decides the target: product details for a product, otherwise a
                        // product list with 2 as the last argument, the same as a brand row.
                        if (model.isProduct) {
                            startActivity(
                                ProductDetailsActivity.getProductDetailsIntent(
                                    this,
                                    model.name, model.id
                                )
                            )
                        } else {
                            startActivity(
                                ProductListActivity.getProductListIntent(
                                    this,
                                    model.name, model.id, "", 2
                                )
                            )

                        }
                    }
                }
        }
    }

    /**
     * Follows the same rebuild pattern as updateSuggestionList, but for plain strings. A null list
     * is treated as empty, which hides the title and the chip group.
     */
    private fun updateRecentSearchesList(suggestionsList: ArrayList<String>?) {
        binding?.recentSearches?.title?.visibility = if(suggestionsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.recentSearches?.chipGroup?.visibility = if(suggestionsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.recentSearches?.chipGroup?.removeAllViews()
        chipsMapRecentSearches.clear()
        var index = 0
        for (name in suggestionsList ?: arrayListOf()) {
            val chip = Chip(binding?.recentSearches?.chipGroup?.context)
            chip.maxLines = 1

            chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(10f)
                .build()
            chip.setChipBackgroundColorResource(R.color.white) // Set white background
            chip.chipStrokeWidth = 1f // Set stroke width
            chip.chipStrokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(this@SearchProductActivity, R.color.black)) // Set stroke color
            // Stored text is parsed as HTML, just like suggestion names, before it is shown on the
            // chip.
            chip.text = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT)
            chip.id = View.generateViewId()
            chipsMapRecentSearches[chip.id] = index
            index++

            binding?.recentSearches?.chipGroup?.addView(chip)
        }
        for (key in chipsMapRecentSearches.keys) {
            val chip = findViewById<Chip>(key)
            chip.clicks()
                .subscribe {
                    val selectedIndex = chipsMapRecentSearches[key]
                    if(selectedIndex != null) {
                        // Tapping a recent chip repeats that search: it reports the text and opens
                        // the result list, exactly like the keyboard search key.
                        val model = suggestionsList?.get(selectedIndex)
                        if (model != null) {
                            val intent = Intent(this, ProductSearchListActivity::class.java)
                            intent.putExtra("keywordKey", model)
                            addSearchToAdjust(model)
                            startActivity(intent)
                        }
                    }
                }
        }
    }

    private fun addSearchToAdjust(searchQuery: String) {
        // Builds four key/value pairs (search term, user id, OS, local time) and hands them to
        // Utils under a fixed event token.
        val list: MutableList<AdjustModel> = ArrayList()
        val searchModel = AdjustModel().apply {
            key = "search_term"
            value = searchQuery
        }
        list.add(searchModel)

        val userID = AdjustModel().apply {
            key = "user_id"
            // The user id is read from AppPrefs each time this runs.
            value = AppPrefs.getUserId(this@SearchProductActivity)
        }
        list.add(userID)

        val os = AdjustModel().apply {
            key = "os"
            value = "Android"
        }
        list.add(os)

        // The month has no leading zero and the hour uses a 12-hour clock with no AM/PM marker, so
        // 15:00 and 03:00 on the same day give the same string.
        val time = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val timeModel = AdjustModel().apply {
            key = "time"
            value = time
        }
        list.add(timeModel)

        Utils.addAdjustEventCallbackParameter("g6mkvk", list)
    }

    /**
     * Replaces the product list and redraws it in full. The category and brand helpers below
     * follow the same pattern.
     */
    private fun updateProductList(productList: ArrayList<SearchItemModel>) {
        adapterProduct?.updateData(productList)
        adapterProduct?.notifyDataSetChanged()
    }

    private fun updateCategoryList(categoryList: ArrayList<SearchItemModel>) {
        adapterCategory?.updateData(categoryList)
        adapterCategory?.notifyDataSetChanged()
    }

    private fun updateBrandsList(brandsList: ArrayList<SearchItemModel>) {
        adapterBrands?.updateData(brandsList)
        adapterBrands?.notifyDataSetChanged()
    }
    /**
     * A screen view is recorded every time the activity resumes, not just once per launch.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Product Search")
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the activity is paused, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboardAppcompat(this, binding?.searchInput)
    }

}
