/*
 * Shows a filter's items as groups keyed by first letter, with a side alphabet index, and lets the
 * user toggle items, search by name, reset, then return the updated filter. The incoming
 * FilterItem is read from the DATA extra in onPostCreate, and setList copies its items into
 * CategoriesItem groups held in itemList. Search builds a filtered group list that holds the same
 * ManufacturerItem objects, so toggles made while searching land in itemList. On apply, selections
 * are copied back by id into the FilterItem, which is returned under the same DATA key with
 * RESULT_OK.
 */
package com.obrazo.obrazo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.MultiSelectionAlphabetFilterListAdapter
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.databinding.ActivityFilterMultiSelectionAlphabetBinding
import com.obrazo.obrazo.models.BrandAlphabates
import com.obrazo.obrazo.models.filters.FilterItem
import com.obrazo.obrazo.models.filters.FilterTypes
import com.obrazo.obrazo.models.manufacturers.CategoriesItem
import com.obrazo.obrazo.models.manufacturers.ManufacturerItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

class FilterMultiSelectionAlphabetActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key used both for the incoming FilterItem and for the result sent back to
         * the caller.
         */
        const val DATA = "DATA"
    }

    private var binding: ActivityFilterMultiSelectionAlphabetBinding? = null
    private var filterSourceData: FilterItem? = null
    private var isCharShow = false
    private var layoutManager: LinearLayoutManager? = null

    // creating a variable for multiSelectionAlphabetAdapter and array list.
    private var multiSelectionAlphabetAdapter: MultiSelectionAlphabetFilterListAdapter? = null
    /**
     * Letter titles in group order; the scroll listener and the side index both read this list by
     * position.
     */
    private val alphabeteList: MutableList<BrandAlphabates> = ArrayList()
    /**
     * Grouped copies of the source items; the full list that search, reset and apply all work
     * from.
     */
    private val itemList: ArrayList<CategoriesItem> = ArrayList()
    /**
     * Groups rebuilt on each non-empty search, holding only matching items.
     */
    private val itemSearchList: ArrayList<CategoriesItem> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterMultiSelectionAlphabetBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Read here rather than in onCreate, and before the other setup calls, since setList and
        // setToolBar both depend on it.
        filterSourceData = intent.getParcelableExtra(DATA)

        initialClick()
        setList()
        setToolBar()
        binding?.searchView?.visibility =
            if (filterSourceData?.showSearch == true) View.VISIBLE else View.GONE
    }

    private fun setToolBar() {
        val toolbar = binding?.toolbarViewLayout?.toolbar
        initToolbar(toolbar)
        enableBack(true)
        super.setTitle(filterSourceData?.title)
    }


    private fun initialClick() {
        // Highlight the alphabet letter of the first visible item while scrolling
        binding?.brandRecycler?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, mDx: Int, mDy: Int) {
                    super.onScrolled(recyclerView, mDx, mDy)
                    Log.i(
                        "sizes",
                        "${alphabeteList.size} ${(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()}"
                    )
                    // The first visible adapter position is used as an index into alphabeteList,
                    // so the bold letter matches the row only while each adapter position is one
                    // group.
                    if (alphabeteList.size > (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                        val currentPositioin =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                        // that value must not reach the list index.
                        if (currentPositioin <= -1 || currentPositioin >= alphabeteList.size) {
                            return
                        }
                        binding?.alphabetIndex?.setLetterToBold(
                            alphabeteList[(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].title
                        )
                    }
                }
            }
        )
        binding?.apply?.clicks()?.subscribe {

            val resultData = Intent()
            // Copy the selection state back to the source items by id
            itemList.forEach { item ->

                item.manufacturer?.forEach { item2 ->
                    //Search in all source data
                    filterSourceData?.items?.forEach {
                        if (it.id == item2.manufacturerId) {
                            // A null selection is written as false; for example, if two groups
                            // hold id "7" and it was toggled only in one, the later group's value
                            // wins.
                            it.isSelected = item2.isSelected ?: false
                        }
                    }
                }

            }
            resultData.putExtra(DATA, filterSourceData)
            setResult(Activity.RESULT_OK, resultData)
            finish()
        }

        binding?.searchInput?.afterTextChangeEvents()?.subscribe { result ->
            val search = result.view.text?.toString()
            searchItemList(search)
        }

    }

    private fun searchItemList(search: String?) {
        // Matching is case-insensitive, so "bo" matches "Bosch"; an empty or null query restores
        // the full list.
        if (!search.isNullOrEmpty()) {
            itemSearchList.clear()
            itemList.forEach { item ->
                val sourceCategory = CategoriesItem().apply {
                    name = item.name
                }
                item.manufacturer?.forEach { manufacturerItem ->
                    if (manufacturerItem.name?.contains(
                            search,
                            true
                        ) == true
                    ) {
                        // The added item is the same object as in itemList, not a copy.
                        sourceCategory.manufacturer?.add(
                            manufacturerItem
                        )
                    }
                }
                //If source model filter is not empty then only add to search list
                if (sourceCategory.manufacturer.isNullOrEmpty().not()) {
                    itemSearchList.add(sourceCategory)
                }
            }
            setAlphabateRecycler(itemSearchList)
            // The adapter keeps whichever list is active, and onItemClick toggles through it.
            multiSelectionAlphabetAdapter?.brandCategories = itemSearchList
        } else {
            setAlphabateRecycler(itemList)
            multiSelectionAlphabetAdapter?.brandCategories = itemList
        }
        multiSelectionAlphabetAdapter?.notifyDataSetChanged()
    }

    //Reset filter
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.reset_multi_selection -> {
                resetFilter()
                // Reset clears itemList only, but the search list shares those objects, so visible
                // rows clear too.
                multiSelectionAlphabetAdapter?.notifyDataSetChanged()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears every selection without touching filterSourceData; nothing reaches the caller until
     * apply.
     */
    private fun resetFilter() {
        itemList.forEach { item ->
            item.manufacturer?.forEach { manufacturerItem ->
                manufacturerItem.isSelected = false
            }
        }
    }

    // Rebuilds the alphabet index from the category names.
    private fun setAlphabateRecycler(list: ArrayList<CategoriesItem>?) {
        alphabeteList.clear()
        list?.forEach {
            // A null group name becomes an empty title, which setAlphabet then skips.
            alphabeteList.add(BrandAlphabates(it.name ?: "", false))
        }
        setAlphabet()
    }

    private fun setList() {
        // below line is to set the layout manager to our recycler view.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManager = mLayoutManager
        binding?.brandRecycler?.layoutManager = mLayoutManager
        binding?.alphabetIndex?.visibility =
            if (filterSourceData?.type == FilterTypes.MultiSelectionAlphabet) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val manufacturerList = filterSourceData?.items
        manufacturerList?.let {
            var groupItem = CategoriesItem()
            it.forEach { manufacturerItem ->
                if (groupItem.name.isNullOrEmpty() || groupItem.name?.first() != manufacturerItem.name?.first()) {
                    groupItem =
                        CategoriesItem(
                            manufacturerItem.name?.first()
                                .toString()
                        )
                    itemList.add(groupItem)

                }
                // A copy carrying id, name and selection is stored, so toggles leave the source
                // items unchanged until apply.
                groupItem.manufacturer?.add(
                    ManufacturerItem(
                        manufacturerItem.id,
                        manufacturerItem.name,
                        "",
                        manufacturerItem.isSelected
                    )
                )

            }
        }

        // Build the alphabet index from the grouped list before creating the adapter.
        alphabeteList.clear()
        // The index must reflect itemList before the adapter is attached, since the scroll
        // listener reads alphabeteList by position.
        setAlphabateRecycler(itemList)
        // The stored language value is passed to the adapter, with an empty string when nothing is
        // stored.
        val lang = MySingleton.getInstance(this).getData("lng_en_ar") ?: ""
        multiSelectionAlphabetAdapter =
            MultiSelectionAlphabetFilterListAdapter(itemList, filterSourceData?.type, lang)
        binding?.brandRecycler?.adapter = multiSelectionAlphabetAdapter

        multiSelectionAlphabetAdapter?.onItemClickListener = object :
            MultiSelectionAlphabetFilterListAdapter.OnItemClickListener {
            override fun onItemClick(brandName: String?, brandId: String?) {
                // Every item with the matching id across all groups is flipped; a null isSelected
                // stays null after the toggle.
                multiSelectionAlphabetAdapter?.brandCategories?.forEach {
                    it.manufacturer?.forEach { manufacturerItem ->
                        if (manufacturerItem.manufacturerId == brandId) {
                            manufacturerItem.isSelected =
                                manufacturerItem.isSelected?.not()
                            multiSelectionAlphabetAdapter?.notifyDataSetChanged()
                        }
                    }
                }


            }
        }
    }

    override fun onResume() {
        super.onResume()
        // below line is to set current
        // screen name for analytics tracking.
        (this.application as MyApplication).trackScreenView("filter")
    }

    private fun setAlphabet() {
        // The array is sized for every title, so entries with empty titles leave null slots at the
        // end instead of gaps.
        val arr = arrayOfNulls<String>(alphabeteList.size)
        var count = 0
        for (alphabates in alphabeteList) {
            if (!alphabates.title.isNullOrEmpty()) {
                arr[count++] = alphabates.title.toString()
            }
        }
        binding?.alphabetIndex?.setAlphabet(arr)
        isCharShow = true
        // The tapped section index is used directly as the adapter position to scroll to, which
        // lines up with one group per position.
        binding?.alphabetIndex?.onSectionIndexClickListener { _, sectionIndex, _ ->
            layoutManager?.smoothScrollToPosition(
                binding?.brandRecycler,
                null,
                sectionIndex
            )
        }
    }


    /**
     * Returning true makes the reset menu visible in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_clear_menu, menu)
        return true
    }
}
