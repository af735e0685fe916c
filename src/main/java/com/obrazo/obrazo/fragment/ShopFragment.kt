/*
 * Shows the shop's category list for the current API domain and lets the user search it or open a
 * category's products. Categories are fetched through Volley once and kept in the companion
 * `categoryList` map keyed by domain, so later views of this fragment reuse them without a network
 * call. Once a list is available, `storeCategoriesSearch` flattens its tree on an io thread into
 * `searchList`. `getSearchList` filters that flat list by the search field's text, and
 * `setSearchedCategory` switches the recycler between the full-list adapter and a filtered one.
 * Toolbar buttons open the wish list, cart, notifications and product search screens.
 */
package com.obrazo.obrazo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.NotificationActivity
import com.obrazo.obrazo.activity.ProductListActivity
import com.obrazo.obrazo.activity.SearchProductActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.category.MainCategoryAdapter
import com.obrazo.obrazo.adapter.category.SearchCategoryAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.databinding.FragmentShopBinding
import com.obrazo.obrazo.models.shop.ChildrenItem
import com.obrazo.obrazo.models.shop.ShopResponse
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Locale

class ShopFragment : BaseFragment(), MainCategoryAdapter.OnItemClickListener {

    /**
     * Flat copy of the cached tree holding only name and path. It is filled on an io thread and
     * later read by `getSearchList`, so it must be cleared before each refill or entries repeat.
     */
    private val searchList: MutableList<ChildrenItem> = ArrayList()
    private var categoryListAdapter: MainCategoryAdapter? = null
    private var searchCategoryAdapter: SearchCategoryAdapter? = null
    /**
     * Set in `onCreateView` and null before it, which is why every access uses a safe call.
     */
    private var binding:FragmentShopBinding?= null

    override fun buildDependency() {
    }

    override fun binding() {

    }

    override fun bindingView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `onViewCreated` runs after `onCreateView`, so `binding` is already set here.
        binding?.bellCart?.searchLayout?.searchBtn?.visibility = View.VISIBLE

        initialClick()
        setCategories()
        setSearchView()
        binding?.toolbarLayout?.toolbar?.let { setupToolbar(it) }
        // Hides the first view with id `cart` found in this fragment's inflated hierarchy.
        getView()!!.findViewById<RelativeLayout>(R.id.cart).visibility = View.GONE
    }

    private fun initialClick() {
        binding?.cantReach?.cantReachTryAgain?.clicks()?.subscribe { getCategories() }
        binding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            // The wish list needs a logged-in user; anyone else is sent to the login screen
            // instead.
            if (AppPrefs.isLoggedIn(activity)) {
                startActivity(Intent(context, WishListActivity::class.java))
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        binding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(activity, SearchProductActivity::class.java)
            // Passes the search field's current text under `keywordKey`. An empty field sends an
            // empty keyword.
            intent.putExtra("keywordKey", binding?.edtSearch?.text.toString())
            startActivity(intent)
        }
        binding?.bellCart?.cart?.setOnClickListener {
            startActivity(CartListActivity.getCartIntent(context))
        }
        binding?.bellCart?.bell?.setOnClickListener {
            startActivity(Intent(context, NotificationActivity::class.java))
        }
    }

    override fun animateIn() {
    }

    override fun setupEmptyView() {
    }

    private fun showTryAgain(noNet: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = FragmentShopBinding.inflate(inflater)
        return binding?.root


    }

    private fun setSearchView() {
        // Only the keyboard's search action is handled and consumed by returning true. Any other
        // action returns false so the default handling still runs.
        binding?.edtSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (activity != null && binding != null && binding?.edtSearch != null) {
                    val intent = Intent(activity, SearchProductActivity::class.java)
                    intent.putExtra("keywordKey", binding?.edtSearch?.text.toString())
                    startActivity(intent)
                }
                return@OnEditorActionListener true
            }
            false
        })

    }

    /**
     * For example, "sh" builds a filtered adapter through `setSearchCategories`, while "" puts
     * back the full category adapter.
     */
    private fun setSearchedCategory(newText: String) {
        if (newText.length > 0) {

            setSearchCategories()
        } else {
            binding?.recyclerList?.adapter = categoryListAdapter
        }
    }

    private fun setCategories() {
     if(context!=null) {
         binding?.recyclerList?.layoutManager = LinearLayoutManager(
             context,
             LinearLayoutManager.VERTICAL,
             false
         )


         // On a cache hit, the stored list is shown without a network request.
         if (categoryList.containsKey(ApiConstantsUtils.getApiConstants(context!!).DOMAIN)) {
             categoryListAdapter =
                 categoryList[ApiConstantsUtils.getApiConstants(context!!).DOMAIN]?.let { MainCategoryAdapter(this, it, true) }
             binding?.recyclerList?.adapter = categoryListAdapter
             binding?.recyclerList?.isNestedScrollingEnabled = false
         }

         // On a miss the categories are fetched, and the response handler builds the search list.
         // On a hit the search list is rebuilt from the cache after clearing it, which avoids
         // duplicates when the view is recreated.
         if (!categoryList.containsKey(ApiConstantsUtils.getApiConstants(context!!).DOMAIN)) {
             getCategories()
         } else {
             searchList.clear()
             storeCategoriesSearch()
         }
     }

    }

    /**
     * With the default position of -1, no children are attached. With position 0 or more, the
     * children of the adapter's category at that position travel with the intent under
     * `CATEGORYLIST`.
     */
    fun getCategoryProducts(categoryName: String?, categoryId: String?, image: String?, position: Int = -1) {
        activity?.let { AppUtils.hideKeyBoard(it) }
        val intent =
            ProductListActivity.getProductListIntent(context, categoryName, categoryId, image, 1)
        if (position > -1) {
            intent.putExtra(
                "CATEGORYLIST",
                categoryListAdapter?.getCategory()?.get(position)?.children as Serializable?
            )
        }


        startActivity(intent)

    }

    private fun getCategories() {
        showTryAgain(false)
        if (activity != null) {
            (activity as BaseActivity).showLoading.accept(true)
        }
        // Hides the loading indicator first, so it stops on every response, including ones that
        // fail to parse.
        val listener = Response.Listener<String> { response ->
            showTryAgain(false)
            if (activity != null) {
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("Category Response: ", response)
            try {
                val model: ShopResponse = VolleyApiRequest.parseCategory(response)
                // An error code of 0 means success. Any other code is passed with the message to
                // `checkToken`.
                if (model.error == 0) {
                    searchList.clear()
                    if(context!=null) {
                        // Caches only the children of the first top-level category; a null
                        // category gives an empty list. An empty category list makes `get(0)`
                        // throw, and the catch below logs it, leaving the cache as it was.
                        categoryList[ApiConstantsUtils.getApiConstants(context!!).DOMAIN] =
                            model.category?.get(0)?.children ?: ArrayList()
                        categoryListAdapter = categoryList[ApiConstantsUtils.getApiConstants(context!!).DOMAIN]?.let {
                            MainCategoryAdapter(
                                this,
                                it,
                                true
                            )
                        }
                        binding?.recyclerList?.adapter = categoryListAdapter
                        binding?.recyclerList?.isNestedScrollingEnabled = false
                    }

                } else {
                    (activity as BaseActivity?)?.checkToken(model.error, model.message)
                }
                // Runs after both success and error codes, so the search list follows whatever is
                // cached for the domain.
                storeCategoriesSearch()
            } catch (e: Exception) {
                AppLogger.e("Category Exception: ", e.message)
            }
        }
        // On a network failure the loading indicator is stopped and the error is handed to
        // `checkToken`. Exceptions thrown there are only printed.
        val errorListener = Response.ErrorListener { error ->
            try {
                showTryAgain(true)
                if (activity != null) {
                    (activity as BaseActivity).showLoading.accept(false)
                }
                AppLogger.e("Category Error: ", "error")
                (activity as BaseActivity?)?.checkToken(error)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Request parameters are the device token as `wk_token` and the screen width in pixels as
        // text.
        val map: MutableMap<String, String> = HashMap()
        map["wk_token"] = AppPrefs.getDeviceToken(context)
        map["width"] = AppUtils.getScreenWidth(activity).toString() + ""
        val apiRequest = VolleyApiRequest(
            activity?.let { ApiConstantsUtils.getApiConstants(it).GET_CATEGORIES },
            map,
            listener,
            errorListener
        )
        // Queued on the shared Volley queue; Volley delivers the listeners above on the main
        // thread.
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    private fun storeCategoriesSearch() {
        // Runs only inside a `BaseActivity`, tying the subscription to that activity's
        // `compositeDisposable`.
        if (activity is BaseActivity) {
            (activity as BaseActivity?)?.compositeDisposable?.add(Observable.fromCallable{
                // Appends the flattened cache to `searchList` off the main thread. The callable
                // returns `false` because `fromCallable` may not emit null, and that value is
                // ignored.
                context?.let { categoryList[ApiConstantsUtils.getApiConstants(it).DOMAIN] }?.let { storeSearchList(it) }
                false}
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe {  })
        }
    }

    private fun setSearchCategories() {
        if (activity is BaseActivity) {
            (activity as BaseActivity?)?.compositeDisposable?.add(Observable.fromCallable {
                // Filtering runs on the io thread. The adapter is built and attached on the main
                // thread, because views may only change there.
                ArrayList(
                    getSearchList()
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe { searchListM ->
                    searchCategoryAdapter = SearchCategoryAdapter(this, searchListM)
                    binding?.recyclerList?.adapter = searchCategoryAdapter
                })
        }
    }

    /**
     * Copies only name and path, dropping children, so search results are flat single rows.
     */
    private fun getItem(model: ChildrenItem): ChildrenItem {
        val dModel = ChildrenItem()
        dModel.name = model.name
        dModel.path = model.path
        return dModel
    }

    // Flattens the category tree into searchList, keeping only name and path.
    private fun storeSearchList(dataList: List<ChildrenItem>) {


        // Depth-first, parent before children. For example, A with children B and C, where C has
        // D, yields A, B, C, D.
        for (i in 0..<dataList.size) {
            searchList.add(getItem(dataList[i]))
            val childrenItems = dataList[i].children
            if (childrenItems != null && childrenItems.size > 0) {
                storeSearchList(childrenItems)
            }
        }
    }

    private fun getSearchList(): MutableList<ChildrenItem> {
        // The pattern is trimmed and lowercased. An empty pattern matches every named item, since
        // `contains("")` is true. Items with a null name never match.
        val pattern = binding?.edtSearch?.text.toString().trim().lowercase(Locale.ROOT)
        val listM: MutableList<ChildrenItem> = ArrayList()
        for (i in searchList.indices) {
            if ((searchList.get(i).name?.lowercase(
                    Locale.ROOT
                )?.contains(pattern) ?: false
             )
            ) {
                // A fresh copy is added, so the adapter never holds the entries of `searchList`
                // itself.
                listM.add(getItem(searchList.get(i)))
            }
        }
        return listM
    }

    override fun onResume() {
        (requireActivity().application as MyApplication).trackScreenView("Shop")
        super.onResume()
        // Badge counts are reread on every resume, so changes made in other screens show on
        // return.
        setCartCount()
        updateWishListCount()
    }

    private fun setCartCount() {
        val count = AppPrefs.getCartCount(context)
        // The badge shows only for a positive count: 3 shows "3" and 0 hides it.
        if (count > 0) {
            if (count > 9) {
                binding?.bellCart?.cartCount?.text = "" + count
            } else {
                binding?.bellCart?.cartCount?.text = "" + count
            }
            binding?.bellCart?.cartCount?.visibility = View.VISIBLE
        } else {
            binding?.bellCart?.cartCount?.visibility = View.GONE
        }
    }

    /**
     * Called by `MainCategoryAdapter` when a category is tapped; it forwards the adapter position
     * so the children can be attached.
     */
    override fun getCategoryProductsCallback(
        categoryName: String?,
        categoryId: String?,
        image: String?,
        position: Int
    ) {
        getCategoryProducts(categoryName, categoryId, image, position)
    }

    private fun updateWishListCount(
    ) {
        setWishList(binding?.bellCart?.wishLayout)
    }

    companion object {
        val TAG: String = ShopFragment::class.java.simpleName
        // Categories cached per API domain.
        @JvmField
        var categoryList: HashMap<String, ArrayList<ChildrenItem>> = HashMap()
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): ShopFragment {
            val args = Bundle()
            val fragment = ShopFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
