/*
 * Shows brands grouped by category, with a side alphabet index that scrolls the list and bolds the
 * letter of the top visible row. On view creation the fragment wires the toolbar buttons and
 * search, then fills the list from the companion map brandCategories, keyed by the API domain.
 * Only when that key is absent does it request brands over Volley, and the response handler stores
 * the categories in the map before it builds the adapter and the index. The index comes from
 * alphabeteList, whose positions must line up with the adapter rows for scrolling and highlighting
 * to match. Tapping a row opens a product list, and search text is handed to a search screen.
 */
package com.obrazo.obrazo.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.NotificationActivity
import com.obrazo.obrazo.activity.ProductListActivity
import com.obrazo.obrazo.activity.SearchProductActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.BrandListAdapter
import com.obrazo.obrazo.adapter.BrandsAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.databinding.FragmentBrandBinding
import com.obrazo.obrazo.models.BrandAlphabates
import com.obrazo.obrazo.models.manufacturers.BrandResponse
import com.obrazo.obrazo.models.manufacturers.CategoriesItem
import com.obrazo.obrazo.models.manufacturers.ManufacturerItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.daimajia.androidanimations.library.Techniques
import com.jakewharton.rxbinding4.view.clicks

class BrandFragment : BaseFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so anything run before inflation does
     * nothing.
     */
    private var binding: FragmentBrandBinding? = null
    private var brandResponse: BrandResponse? = null
    private var isCharShow = false
    private var showingSearch = false

    // recycler and data lists
    private var alphabeteList: MutableList<BrandAlphabates> = ArrayList()
    /**
     * The search adapter is given this same list object, so changes made to it are what the search
     * recycler shows.
     */
    private val brandNames: MutableList<ManufacturerItem> = ArrayList()
    private var brandAdapter: BrandListAdapter? = null
    private var brandSearchAdapter: BrandsAdapter? = null
    private var techniques: Techniques? = null
    /**
     * Created in setBrandList; the index click listener scrolls through it, and until then a tap
     * does nothing.
     */
    private var brandLayoutManager: LinearLayoutManager? = null
    /**
     * Click wiring runs before setBrandList, which can reach setAlphabet and so call initialClick
     * a second time once the index is filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bellCart?.searchLayout?.searchBtn?.visibility = View.VISIBLE
        initialClick()
        setBrandList()
        setSearchView()
        binding?.toolbarLayout?.toolbar?.let { setupToolbar(it) }
        binding?.bellCart?.cart?.visibility = View.GONE
    }

    // Click Listeners
    private fun initialClick() {
        // A logged-in user goes to the wish list; anyone else is sent to the login screen.
        binding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            if (AppPrefs.isLoggedIn(activity)) startActivity(
                Intent(
                    context,
                    WishListActivity::class.java
                )
            ) else startActivity(Intent(activity, LoginActivity::class.java))
        }
        binding?.bellCart?.cart?.setOnClickListener { startActivity(CartListActivity.getCartIntent(context)) }
        binding?.bellCart?.bell?.setOnClickListener { startActivity(Intent(context, NotificationActivity::class.java)) }
        // Hands the current search text to the search screen under "keywordKey", the same extra
        // the keyboard search action uses.
        binding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(activity, SearchProductActivity::class.java)
            intent.putExtra("keywordKey", binding?.edtSearch?.text.toString())
            startActivity(intent)
        }
        // The index position goes straight to the brand recycler, so index entries and adapter
        // rows are expected to share positions.
        binding?.alphabetIndex?.onSectionIndexClickListener { view, position, character ->
            brandLayoutManager?.smoothScrollToPosition(
                binding?.brandRecycler,
                null,
                position
            )
        }
        binding?.brandRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.i(
                    "sizes",
                    alphabeteList.size.toString() + " " + (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                )
                // The first visible position is -1 when no row is visible, and it can run past
                // alphabeteList when the two lists differ in size. With 5 entries, position 3
                // bolds entry 3's title, while 5 or -1 is skipped.
                if (alphabeteList.size > (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    && (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 0
                ) binding?.alphabetIndex?.setLetterToBold(
                    alphabeteList[(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].title?.toString()
                )
            }
        })

        // cant reach server try again
        binding?.cantReach?.cantReachTryAgain?.let { it ->
            it.clicks()?.subscribe { getBrands() }
        }
    }

    /**
     * These empty overrides satisfy BaseFragment; this fragment does its setup in onViewCreated
     * instead.
     */
    override fun binding() {}
    override fun bindingView() {}
    override fun buildDependency() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept for the fragment's lifetime and its root
        // becomes the view.
        binding = FragmentBrandBinding.inflate(inflater)
        return binding?.root
    }

    private fun setSearchView() {
        // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false, so the
        // default editor handling still runs.
        binding?.edtSearch?.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Guards against a detached fragment or a missing view before it builds an intent.
                if (activity != null && binding != null && binding?.edtSearch != null) {
                    val intent = Intent(activity, SearchProductActivity::class.java)
                    intent.putExtra(
                        "keywordKey",
                        binding?.edtSearch?.text.toString()
                    )
                    startActivity(intent)
                }
                return@OnEditorActionListener true
            }
            false
        })
    }

    // Build the alphabet index list from the brand response
    private fun setAlphabateRecycler() {
        if (context != null) {
            // Copies category names in response order, with a null name becoming "". For example,
            // names ["Apex", null] give titles "Apex" and "", and setAlphabet later leaves the ""
            // out of the index.
            if (brandResponse != null && brandResponse!!.manufacturers != null && brandResponse!!.manufacturers!!.categories != null) {
                val list: MutableList<String?> = ArrayList()
                for (items in brandResponse!!.manufacturers!!.categories!!) {
                    list.add(items?.name ?: "")
                }
                val resArray = list.toTypedArray()
                alphabeteList.clear()
                for (title in resArray) {
                    alphabeteList.add(BrandAlphabates(title, false))
                }
            }
        }
        // Runs even when there is no context or response, so the index is redrawn from whatever
        // alphabeteList already holds.
        setAlphabet()
    }

    // Api call to get brand list
    private fun getBrands() {
        try {
            showTryAgain(false)
            // The loading indicator shown here is hidden again in both the success and the error
            // listener.
            if (activity != null) (activity as BaseActivity?)!!.showLoading.accept(
                true
            )
            val brandListener = Response.Listener { response: String? ->
                showTryAgain(false)
                if (activity != null) (activity as BaseActivity?)!!.showLoading.accept(
                    false
                )
                AppLogger.e("Brand Response: ", response)
                try {
                    brandResponse = VolleyApiRequest.parseBrandResponse(response)
                    // The code treats error 0 as success; any other code is passed with its
                    // message to checkToken.
                    if (brandResponse != null && brandResponse!!.error == 0) {
                        // The categories are cached in the companion map under the domain key, so
                        // a later instance for the same domain skips the request in setBrandList.
                        context?.let { context ->
                            brandResponse?.manufacturers?.categories?.let { categories ->
                                brandCategories[ApiConstantsUtils.getApiConstants(context).DOMAIN] =
                                    categories.toMutableList()
                            }
                            alphabeteList.clear()
                            // The index is rebuilt from the response before the adapter is built,
                            // so their row orders match.
                            setAlphabateRecycler()
                            // The adapter reads the cached map entry rather than the response, so
                            // it and the cache hold the same list.
                            brandAdapter = BrandListAdapter(
                                context,
                                brandCategories[ApiConstantsUtils.getApiConstants(context).DOMAIN]
                            )
                            binding?.brandRecycler?.setAdapter(brandAdapter)
                            // A tap passes the row's id and name along with the fixed arguments ""
                            // and 2.
                            brandAdapter?.setItemClickListener { id, name ->
                                startActivity(
                                    ProductListActivity.getProductListIntent(
                                        context,
                                        id,
                                        name,
                                        "",
                                        2
                                    )
                                )
                            }
                        }
                    } else {
                        if (null != brandResponse) {
                            val error = brandResponse!!.error
                            (activity as BaseActivity?)?.checkToken(
                                error,
                                brandResponse?.message
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Parse and UI failures are only logged; the loading indicator has already
                    // been hidden above.
                    AppLogger.e("Brand_Exception", e.message)
                }
            }
            // A network failure hides the loading indicator and passes the Volley error to
            // checkToken.
            val brandErrorListener = Response.ErrorListener { error ->
                showTryAgain(true)
                if (activity != null) (activity as BaseActivity?)!!.showLoading.accept(
                    false
                )
                AppLogger.e("Brand_Error", "error")
                if (activity != null) (activity as BaseActivity?)!!.checkToken(error)
            }
            val brandMap = HashMap<String, String?>()
            // The request parameters are the device token and the screen width as a string.
            brandMap["wk_token"] = AppPrefs.getDeviceToken(context)
            brandMap["width"] =
                "" + AppUtils.getScreenWidth(activity as Activity?)
            // The request is queued only while the fragment is attached; otherwise nothing is sent
            // and the loading state set above stays as it is.
            if (activity != null) {
                val brandVolleyApi = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(activity!!).GET_BRAND,
                    brandMap, brandListener, brandErrorListener
                )
                val connection = VolleyNetworkRequest.getInstance(context)
                connection.addToRequestQueue(brandVolleyApi)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Set up the brand recycler
    private fun setBrandList() {
        if (context != null) {
            brandLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.brandRecycler?.setLayoutManager(brandLayoutManager)
            // Cached path: the adapter comes from the map entry, and the index is built from the
            // adapter's own list so both share one order.
            if (brandCategories.containsKey(ApiConstantsUtils.getApiConstants(context!!).DOMAIN)) {
                brandAdapter = BrandListAdapter(
                    context,
                    brandCategories[ApiConstantsUtils.getApiConstants(context!!).DOMAIN]
                )
                binding?.brandRecycler?.setAdapter(brandAdapter)
                brandAdapter?.setItemClickListener { id, name ->
                    startActivity(
                        ProductListActivity.getProductListIntent(
                            context,
                            id,
                            name,
                            "",
                            2
                        )
                    )
                }
                alphabeteList.clear()
                for (categoriesItem in brandAdapter?.brandCategories ?: emptyList()) alphabeteList.add(
                    BrandAlphabates(
                        categoriesItem?.name,
                        false
                    )
                )
                setAlphabet()
            }
            // The network is hit only when this domain has no cached entry, so cached brands are
            // not refreshed here.
            if (!brandCategories.containsKey(ApiConstantsUtils.getApiConstants(context!!).DOMAIN)) getBrands()
            setSearchBrandList()
        }
    }

    /**
     * The search recycler starts hidden; a tap hides the keyboard before it opens the product
     * list.
     */
    private fun setSearchBrandList() {
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.brandSearchRecycler?.setLayoutManager(layoutManager)
        brandSearchAdapter = BrandsAdapter(context, brandNames)
        binding?.brandSearchRecycler?.setAdapter(brandSearchAdapter)
        brandSearchAdapter?.setItemClickListener { id, name ->
            activity?.let { AppUtils.hideKeyBoard(it) }
            startActivity(
                ProductListActivity.getProductListIntent(
                    context,
                    id,
                    name,
                    "",
                    2
                )
            )
        }
        binding?.brandSearchRecycler?.setVisibility(View.GONE)
    }

    override fun onResume() {
        super.onResume()
        (activity?.application as MyApplication).trackScreenView("Brand")
        setCartCount()
        updateWishListCount()
    }

    // Cart count
    private fun setCartCount() {
        // A count above 9 gets a "+" after the actual number: 12 shows "12+", 9 shows "9", and 0
        // or less hides the badge.
        val count = AppPrefs.getCartCount(context)
        if (count > 0) {
            if (count > 9) binding?.bellCart?.cartCount?.text =
                count.toString() + "+" else binding?.bellCart?.cartCount?.text =
                count.toString()
            binding?.bellCart?.cartCount?.visibility = View.VISIBLE
        } else binding?.bellCart?.cartCount?.visibility = View.GONE
    }

    override fun animateIn() {}

    // Set alphabet to the index
    private fun setAlphabet() {
        // The array is sized to the whole list, and non-empty titles are packed at the front.
        // ["A","","B"] becomes ["A","B",null], leaving trailing nulls for the index view.
        val tempList = arrayOfNulls<String>(alphabeteList.size)
        var i = 0
        for (item in alphabeteList) {
            if (item.title.length > 0) tempList[i++] = item.title.toString()
        }
        binding?.alphabetIndex?.setAlphabet(tempList)
        isCharShow = true
        binding?.alphabetIndex?.visibility = View.VISIBLE
        // The click and scroll listeners are wired again once the index has content.
        initialClick()
    }

    private fun updateWishListCount() {
        setWishList(binding?.bellCart?.wishLayout)
    }

    private fun showTryAgain(value: Boolean) {}

    override fun setupEmptyView() {}

    companion object {
        val TAG = BrandFragment::class.java.simpleName
        private const val brandBanner = ""

        /**
         * The fragment is given an empty arguments bundle.
         */
        fun newInstance(): BrandFragment {
            val args = Bundle()
            val fragment = BrandFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmField
        var brandCategories = HashMap<String, List<CategoriesItem?>>()
    }
}
