/*
 * Shows celebrities grouped into alphabetical tabs and opens a product list for the one tapped.
 * onViewCreated picks a font by language, then either fills the screen from a process-wide cache
 * keyed by the API domain or calls getCelebrities, which caches a successful response and hands it
 * to setData. setData capitalizes names, sorts them, and splits them into runs of tagItemsSize
 * distinct first letters. It builds three parallel structures: the tag list, the
 * label-to-celebrities map and the custom tab views, whose indexes must stay in step with the
 * TabLayout positions. Selecting a tab or tag swaps the celebrity adapter's list, and a tap looks
 * the item up in the selected group.
 */
package com.obrazo.obrazo.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.ProductListActivity
import com.obrazo.obrazo.activity.SearchProductActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.CelebritiesAdapter
import com.obrazo.obrazo.adapter.CelebritiesCallback
import com.obrazo.obrazo.adapter.CelebritiesTagsAdapter
import com.obrazo.obrazo.adapter.TagCallback
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.base.BaseResponse
import com.obrazo.obrazo.databinding.FragmentCelebritiesBinding
import com.obrazo.obrazo.databinding.TagTabLayoutBinding
import com.obrazo.obrazo.models.CelebritiesTagItem
import com.obrazo.obrazo.models.CelebrityItem
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.retrofit.ApiClient
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class CelebritiesFragment : BaseFragment() {

    companion object {
        val TAG: String = CelebritiesFragment::class.java.simpleName!!
        /**
         * Cache shared by every instance for the life of the process, keyed by the API DOMAIN. A
         * key present with a null or empty list still counts as loaded, so onViewCreated skips the
         * request.
         */
        @JvmField
        var celebritiesData = HashMap<String, ArrayList<CelebrityItem>?>()
    }

    private var binding: FragmentCelebritiesBinding? = null
    var typeface: Typeface? = null
    /**
     * Last API response. setData re-reads its data when it regroups with three letters per tag,
     * and it stays null when the list came from the cache.
     */
    private var response: BaseResponse<ArrayList<CelebrityItem>>? = null
    /**
     * Maps each tab label, including the All label, to the celebrities shown under it.
     */
    private var celebritiesTagsData: HashMap<String, ArrayList<CelebrityItem>> = HashMap()
    /**
     * Tags in tab order. Index i here is tab position i, which the selection handlers and the
     * click lookup rely on.
     */
    private var celebritiesTagsArrayList: ArrayList<CelebritiesTagItem> = ArrayList()
    private var celebritiesTagsAdapter: CelebritiesTagsAdapter? = null
    private var celebritiesAdapter: CelebritiesAdapter? = null
    /**
     * Position of the selected tab. The click handler reads it to find the list that the tapped
     * index belongs to.
     */
    private var selectedTabIndex = 0
    /**
     * Custom views of the tabs, in the same order, used to bold the selected label.
     */
    private val tabBindingArrayList = ArrayList<TagTabLayoutBinding>()
    /**
     * Number of distinct first letters per tag. setData lowers it to 3 for good when a 4-letter
     * split would leave a single-letter last tag.
     */
    private var tagItemsSize = 4
    private var selectedTag = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCelebritiesBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * These base-class hooks have empty bodies; all setup runs in onCreateView and onViewCreated.
     */
    override fun buildDependency() {
    }

    override fun binding() {
    }

    override fun bindingView() {
    }

    override fun setupEmptyView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the English font only when the stored language equals en-gb, ignoring case, and the
        // Arabic font for any other value. Falls back to the default typeface if there is no
        // context or the font fails to load.
        typeface = (if (context != null) ResourcesCompat.getFont(
            context!!,
            if (MySingleton.getInstance(context)
                    ?.getData("lng_en_ar")
                    .equals(
                        "en-gb", true
                    )
            )
                R.font.english_font else R.font.arabic_font
        ) else null) ?: Typeface.DEFAULT
        binding?.line1?.visibility = View.VISIBLE
        binding?.line2?.visibility = View.VISIBLE
        activity?.let {
            // Uses the cached list for this domain if the key exists, otherwise fetches. The
            // cached path leaves response null, so a regroup falls back to the array passed in.
            if (!celebritiesData.containsKey(
                    ApiConstantsUtils.getApiConstants(it)
                        .DOMAIN
                )
            ) {
                getCelebrities()
            } else {
                setData(
                    celebritiesData[ApiConstantsUtils.getApiConstants(it)
                        .DOMAIN], tagItemsSize
                )
            }
        }
        binding?.let { setupToolbar(it.toolbarLayout.toolbar) }
        binding?.bellCart?.searchLayout?.searchBtn?.visibility = View.VISIBLE
        binding?.bellCart?.cart?.visibility = View.GONE
        initialClicks()
    }

    private fun initialClicks() {
        binding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            // Logged-in users go to their wish list; others are sent to login first.
            if (AppPrefs.isLoggedIn(activity)) {
                val intent = Intent(context, WishListActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
        }
        binding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(activity, SearchProductActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Rebuilds tags, tabs and adapters from the given list, where tagSize is how many distinct
     * first letters each tag covers. A null list skips the grouping and only rebuilds the adapters
     * from whatever tags are already held.
     */
    private fun setData(array: ArrayList<CelebrityItem>?, tagSize: Int) {
        array?.let {
            // Set First Char Ucase
            val charactersArray = StringBuilder()
            var charArray = ArrayList<CelebrityItem>()
            var presentChar = ' '
            var repeating = false
            var char: Char
            for (item in it) {
                // Names are changed in place on the shared items, so the cached list keeps the
                // capitalized names.
                item.celebrityName = item.celebrityName?.trim()?.replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }
            }
            // Cleared first so a recursive regroup starts empty. The All entry always comes first,
            // at tab position 0.
            celebritiesTagsData.clear()
            celebritiesTagsArrayList.clear()
            tabBindingArrayList.clear()
            celebritiesTagsArrayList.add(
                // For Tab
                CelebritiesTagItem(
                    getString(R.string.all)
                )
            )
            addTab(getString(R.string.all))

            val allCharArray = ArrayList<CelebrityItem>()
            // Copied before the in-place sort below, which also reorders the cached list, so on
            // the first pass the All tab keeps the incoming order.
            allCharArray.addAll(it)
            celebritiesTagsData[getString(R.string.all)] = allCharArray
            if (it.size > 1) {
                it.sortBy { it.celebrityName }
            }
            for (item in it) {
                // Items with a null or empty name group under a space.
                char = item.celebrityName?.firstOrNull() ?: ' '
                repeating = presentChar == item.celebrityName?.firstOrNull()
                // A tag closes only when a new first letter arrives and the current tag already
                // holds tagSize letters, so names sharing a letter stay in one tag. With tagSize 4
                // and names starting A, B, C, D, E, reaching E closes ABCD and E starts the next
                // tag.
                if (!repeating && charactersArray.length == tagSize) {
                    // With the ar language setting, a multi-letter label becomes first letter,
                    // dash, last letter, so ABCD becomes A - D. Otherwise the label is the letters
                    // joined together.
                    if(charactersArray.length > 1 &&
                        MySingleton.getInstance(context)
                            ?.getData("lng_en_ar")
                            .equals(
                                "ar", true
                            )){
                        val lastChar = charactersArray.first()
                        val firstChar = charactersArray.last()
                        charactersArray.clear()
                        charactersArray.append(lastChar)
                        charactersArray.append(" - ")
                        charactersArray.append(firstChar)
                    }
                    celebritiesTagsData[charactersArray.toString()] = charArray
                    celebritiesTagsArrayList.add(CelebritiesTagItem(charactersArray.toString()))
                    addTab(charactersArray.toString())
                    charArray = ArrayList()
                    charactersArray.clear()
                }
                presentChar = char
                // Appends only a letter not already at the end. Sorting keeps equal letters
                // adjacent, so the builder holds distinct letters.
                if (charactersArray.isEmpty() || charactersArray.last() != char) {
                    charactersArray.append(char)
                }
                // For Celebrity List under Tags
                charArray.add(item)
            }
            if (charactersArray.isNotEmpty()) {
                // A lone leftover letter triggers one regroup with 3 letters per tag: A to E with
                // 4 gives ABCD and E, while 3 gives ABC and DE. The check on 3 stops further
                // recursion, so a 3-letter split may still end with one letter. The return skips
                // the adapter setup here, since the inner call does it.
                if (charactersArray.length == 1 && tagItemsSize != 3) {
                    tagItemsSize = 3
                    charArray.clear()
                    celebritiesTagsArrayList.clear()
                    allCharArray.clear()
                    binding?.tabTagsLayout?.removeAllTabs()
                    setData(response?.data ?: array, tagItemsSize)
                    return
                }
                // Same label rule as above, applied to the final tag.
                if(charactersArray.length > 1 &&
                    MySingleton.getInstance(context)
                        ?.getData("lng_en_ar")
                        .equals(
                            "ar", true
                        )){
                    val lastChar = charactersArray.first()
                    val firstChar = charactersArray.last()
                    charactersArray.clear()
                    charactersArray.append(lastChar)
                    charactersArray.append(" - ")
                    charactersArray.append(firstChar)
                }
                celebritiesTagsData[charactersArray.toString()] = charArray
                celebritiesTagsArrayList.add(CelebritiesTagItem(charactersArray.toString()))
                addTab(charactersArray.toString())
            }
        }

        // Every rebuild resets the selection to the All tab.
        selectedTag = getString(R.string.all)
        selectedTabIndex = 0
        celebritiesTagsAdapter = CelebritiesTagsAdapter(celebritiesTagsArrayList)
        celebritiesTagsAdapter?.tagCallback = object :
            TagCallback {
            // Swaps the celebrity list to the chosen group without changing the TabLayout
            // selection.
            override fun selectedIndex(index: Int) {
                selectedTabIndex = index
                celebritiesTagsAdapter?.selectedIndex = index
                celebritiesAdapter?.data = celebritiesTagsData[celebritiesTagsArrayList[index].tag]
                celebritiesTagsAdapter?.notifyDataSetChanged()
                celebritiesAdapter?.notifyDataSetChanged()
            }
        }

        // A new listener is added on each setData that reaches here. The tab position indexes
        // celebritiesTagsArrayList directly.
        binding?.tabTagsLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectedTabIndex = it.position
                    Log.i("selectedTabIndex", selectedTabIndex.toString())
                    celebritiesTagsAdapter?.selectedIndex = it.position
                    celebritiesAdapter?.data = celebritiesTagsData[celebritiesTagsArrayList[it.position].tag]
                    celebritiesTagsAdapter?.notifyDataSetChanged()
                    celebritiesAdapter?.notifyDataSetChanged()
                    // Bold only the selected tab's label and set the rest to normal.
                    for ((index, item) in tabBindingArrayList.withIndex()) {
                        item.tagName?.setTypeface(
                            typeface,
                            if (it.position == index) Typeface.BOLD else Typeface.NORMAL
                        )
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        celebritiesAdapter = CelebritiesAdapter(celebritiesTagsData[selectedTag] ?: ArrayList())
        celebritiesAdapter!!.callback = object : CelebritiesCallback {
            override fun click(index: Int) {
                try {
                    activity?.let {
                        // The index is relative to the selected group's list, not the All list. A
                        // missing group yields an empty CelebrityItem. Any exception, such as an
                        // out-of-range index, is printed and the tap is ignored.
                        val celebritiesItem =
                            celebritiesTagsData[celebritiesTagsArrayList[selectedTabIndex].tag]?.get(
                                index
                            )
                                ?: CelebrityItem()
                        // Passes empty strings for a missing name, id or banner, and also attaches
                        // the full item under CELEBRITY_ITEM.
                        val intent = ProductListActivity.getProductListIntent(
                            it,
                            celebritiesItem.celebrityName ?: "",
                            celebritiesItem.celebrityId ?: "",
                            celebritiesItem.celebrityBanner ?: "",
                            7,
                            false
                        )
                        intent?.putExtra("CELEBRITY_ITEM", celebritiesItem)
                        it.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // One grid column per group, All included, so all tags sit in one row. The span is at
        // least 1, so an empty map still gives a valid span count.
        binding?.tagsRecyclerView?.layoutManager = GridLayoutManager(
            activity,
            celebritiesTagsData.size.coerceAtLeast(1)
        )
        celebritiesTagsAdapter?.let {
            binding?.tagsRecyclerView?.adapter = celebritiesTagsAdapter
        }
        binding?.celebritiesRecyclerView?.adapter = celebritiesAdapter
        // Hides the dots view on the last tab only.
        if (tabBindingArrayList.isNotEmpty()) {
            tabBindingArrayList.last().dotsView?.view?.visibility = View.GONE
        }
    }

    /**
     * Inflates a custom tab view with the label. The first tab added (All) starts bold, matching
     * the initial selection.
     */
    private fun addTab(str: String) {
        val tabBinding: TagTabLayoutBinding =
            TagTabLayoutBinding.inflate(layoutInflater)
        tabBinding.tagName?.text = str
        tabBinding.tagName?.setTypeface(
            typeface,
            if (tabBindingArrayList.isEmpty()) Typeface.BOLD else Typeface.NORMAL
        )
        tabBindingArrayList.add(tabBinding)
        binding?.tabTagsLayout
            ?.addTab(binding?.tabTagsLayout?.newTab()?.setCustomView(tabBinding.root)!!)
    }

    /**
     * Shows the activity's loading state, requests the list with the device token on an IO thread
     * and handles the result on the main thread. The subscription is held in autoDisposable, and
     * the host activity must be a BaseActivity.
     */
    fun getCelebrities() {
        activity?.let {
            (it as BaseActivity).showLoading.accept(true)
            autoDisposable.add(
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(it).BASEURL)
                    .celebrities(
                        TokenBody(
                            AppPrefs.getDeviceToken(
                                context
                            )
                        ),
                        ApiConstantsUtils.getApiConstants(it).celebrities
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        it.showLoading.accept(false)
                        response = result
                        // An error of 0 means success. The data is cached under the domain even
                        // when null or empty, so later views reuse it without refetching.
                        if (response?.error == 0) {
                            celebritiesData[ApiConstantsUtils.getApiConstants(it)
                                .DOMAIN] = response?.data
                            if (response?.data != null && response?.data?.isNotEmpty() == true) {
                                setData(response?.data, tagItemsSize)
                                binding?.noCelebrity?.visibility = View.GONE
                            } else {
                                binding?.noCelebrity?.visibility = View.VISIBLE
                                binding?.line1?.visibility = View.GONE
                                binding?.line2?.visibility = View.GONE
                            }
                        } else {
                            // A non-zero error code shows the empty state and caches nothing, so
                            // the next view requests again.
                            binding?.noCelebrity?.visibility = View.VISIBLE
                            binding?.line1?.visibility = View.GONE
                            binding?.line2?.visibility = View.GONE
                        }
                    }, { error ->
                        it.showLoading.accept(false)
                        // Any error in the request likewise shows the empty state without caching.
                        binding?.noCelebrity?.visibility = View.VISIBLE
                        binding?.line1?.visibility = View.GONE
                        binding?.line2?.visibility = View.GONE
                    })
            )
        }
    }

    override fun animateIn() {
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the wish-list count each time the fragment resumes.
        updateWishListCount()
    }

    private fun updateWishListCount() {
        setWishList(binding?.bellCart?.wishLayout)
    }

}
