/*
 * Presents filter options grouped into categories and returns the user's picks to the calling
 * activity as a result. The caller starts it through startForResult with parcelable groups and a
 * map from group position to selected filter ids. onCreate turns those ids back into Filter sets
 * in appliedFilters, then builds a group list and a filter list that shows the options of the
 * chosen group. The filter adapter is given the same appliedFilters map, and applyFilters converts
 * that map back into id lists for the result.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.FilterAdapter
import com.obrazo.obrazo.adapter.FilterGroupAdapter
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.databinding.ActivityFilterBinding
import com.obrazo.obrazo.models.productList.categoryProducts.Filter
import com.obrazo.obrazo.models.productList.categoryProducts.FilterGroup
import com.google.android.material.button.MaterialButton

/**
 * Covers the deprecated getParcelableArrayListExtra, getSerializableExtra and
 * startActivityForResult calls used here.
 */
@Suppress("DEPRECATION")
class FilterActivity : BaseActivity() {
    private lateinit var activityFilterActivity: ActivityFilterBinding
    private var recyclerViewFilterGroup: RecyclerView? = null
    private var recyclerViewFilter: RecyclerView? = null
    private var btnApplyFilters: MaterialButton? = null
    private var clearAll: MaterialButton? = null
    private var filterAdapter: FilterAdapter? = null
    private var filterGroups: MutableList<FilterGroup>? = null
    /**
     * Group shown first; this file only reads it, so the first group is always the one opened.
     */
    private var selectedGroupItemPosition: Int = 0
    /**
     * Backing list handed to FilterAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private val filters = mutableListOf<Filter>()
    // Selected filters keyed by the position of their filter group
    private val appliedFilters: MutableMap<Int, Set<Filter>> = HashMap()
    private var filterGroupAdapter: FilterGroupAdapter? = null
    private var btnClose: ImageView? = null

    companion object {
        const val EXTRA_FILTER_GROUPS = "filter_groups"
        const val EXTRA_APPLIED_FILTER_GROUP_AND_FILTER_IDS = "applied_filter_group_and_filter_ids"
        /**
         * Result key for the flat list of selected filter ids across all groups.
         */
        const val EXTRA_FILTER = "filter"

        fun startForResult(
            context: Context,
            requestCode: Int,
            filterGroups: List<FilterGroup>?,
            appliedFilterGroupIdsWithFilterIds: HashMap<Int, ArrayList<Int>>
        ) {
            val intent = Intent(context, FilterActivity::class.java)
            // The cast means the caller must pass an ArrayList or null; any other List type fails
            // with a ClassCastException.
            intent.putParcelableArrayListExtra(
                EXTRA_FILTER_GROUPS,
                filterGroups as ArrayList<out Parcelable?>?
            )
            intent.putExtra(
                EXTRA_APPLIED_FILTER_GROUP_AND_FILTER_IDS,
                appliedFilterGroupIdsWithFilterIds
            )
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityFilterActivity =
            ActivityFilterBinding.inflate(LayoutInflater.from(this@FilterActivity))
        setContentView(activityFilterActivity.root)
        recyclerViewFilterGroup = activityFilterActivity.recyclerViewFilterGroup
        recyclerViewFilter = activityFilterActivity.recyclerViewFilter
        btnApplyFilters = activityFilterActivity.applyFilter
        btnClose = findViewById<ImageView>(R.id.close)
        clearAll = activityFilterActivity.clearAll
        filterGroups = intent.getParcelableArrayListExtra<FilterGroup>(EXTRA_FILTER_GROUPS)
        val appliedFilterGroupsAndFiltersIds =
            intent.getSerializableExtra(EXTRA_APPLIED_FILTER_GROUP_AND_FILTER_IDS) as HashMap<Int, ArrayList<Int>>
        // Must run after filterGroups is read, because the id lookup indexes into it.
        setAppliedFilters(appliedFilterGroupsAndFiltersIds)
        setUpFilterGroupRecyclerView()
        setUpFilterRecyclerView()
        // The filter adapter is created just before this, so the first group's options fill
        // filters and the adapter is notified.
        setDefaultFilterSelection(selectedGroupItemPosition)

        btnApplyFilters?.setOnClickListener(View.OnClickListener { view: View? -> applyFilters() })
        // Resets the adapter, the per-group counts and the map; the map is cleared in place, so
        // the object passed to FilterAdapter is the one emptied.
        clearAll?.setOnClickListener(View.OnClickListener {
            filterAdapter?.clearFilter()
            filterGroupAdapter?.setFilterCount(null)
            appliedFilters.clear()
        })
        btnClose?.setOnClickListener(View.OnClickListener { v: View? -> finish() })
    }

    /**
     * The toolbar is set up after onCreate so the inflated layout already holds the toolbar view.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolBar()
    }

    private fun setToolBar() {
        initToolbar(activityFilterActivity.toolbarLayout.toolbar)
        enableBack(true)
        title = getString(R.string.filter_by)
    }

    /**
     * Sends a "FILTER_CLEARED" intent through LocalBroadcastManager, so only receivers registered
     * in this app process get it.
     */
    private fun broadcastClearFilter() {
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        val myIntent: Intent = Intent("FILTER_CLEARED")
        broadcastManager.sendBroadcast(myIntent)
    }

    /**
     * A null map leaves appliedFilters empty, so nothing starts selected.
     */
    private fun setAppliedFilters(appliedFilterGroupIdsWithFilterIds: HashMap<Int, ArrayList<Int>>?) {
        if (appliedFilterGroupIdsWithFilterIds == null) {
            return
        }
        for ((key, value) in appliedFilterGroupIdsWithFilterIds) {
            appliedFilters[key] = findAppliedFilters(key, value)
        }
    }

    /**
     * Keeps the filters of group parentPos whose id is in options; for example, a group with
     * filter ids 5, 7 and 9 and options [7, 9, 42] gives the set {7, 9}, and 42 is ignored.
     * parentPos must be a valid index into filterGroups; a null filterGroups gives an empty set.
     */
    private fun findAppliedFilters(parentPos: Int, options: ArrayList<Int>): Set<Filter> {
        val appliedFiltersSet = HashSet<Filter>()
        val filters = filterGroups?.get(parentPos)?.filters ?: ArrayList<Filter>()
        for (filter in filters) {
            if (options.contains(filter.id)) {
                appliedFiltersSet.add(filter)
            }
        }
        return appliedFiltersSet
    }

    private fun setDefaultFilterSelection(selectedGroupItemPosition: Int) {
        // The bounds check means an empty or shorter group list shows no options instead of
        // failing.
        if (filterGroups != null && selectedGroupItemPosition < filterGroups!!.size) {
            val selectedFiltersOptions: List<Filter>? =
                filterGroups?.get(selectedGroupItemPosition)?.filters
            updateFilterList(selectedGroupItemPosition, selectedFiltersOptions)
        }
    }

    private fun setUpFilterGroupRecyclerView() {
        // With no groups, no group adapter is made, and later calls on it through ?. do nothing.
        if (filterGroups == null || filterGroups!!.isEmpty()) return
        filterGroupAdapter = FilterGroupAdapter(this, filterGroups, selectedGroupItemPosition)
        recyclerViewFilterGroup?.layoutManager = LinearLayoutManager(this)
        recyclerViewFilterGroup?.adapter = filterGroupAdapter
        val listener: FilterGroupAdapter.OnItemSelectedListener =
            object : FilterGroupAdapter.OnItemSelectedListener {
                // Tapping a group swaps the right-hand list to that group's options.
                override fun onSelect(pos: Int, filterGroup: FilterGroup?) {
                    val selectedFiltersOptions: List<Filter>? = filterGroup?.filters
                    updateFilterList(pos, selectedFiltersOptions)
                }
            }
        filterGroupAdapter?.setOnItemSelectedListener(listener)
        // Shows the selection counts restored from the caller's ids.
        filterGroupAdapter?.setFilterCount(appliedFilters)
    }

    private fun updateFilterList(
        parentPos: Int,
        selectedFiltersOptions: List<Filter>?
    ) {
        // A null option list leaves the previously shown options in place.
        if (selectedFiltersOptions == null) return
        filters.clear()
        filters.addAll(selectedFiltersOptions)
        filterAdapter?.let {
            // The group position is set before notifying, so the rebound rows use the new group.
            it.setParentPosition(parentPos)
            it.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpFilterRecyclerView() {
        // Parent position 0 matches the initial selectedGroupItemPosition.
        filterAdapter = FilterAdapter(this, 0, filters, appliedFilters)
        recyclerViewFilter?.layoutManager = LinearLayoutManager(this)
        recyclerViewFilter?.adapter = filterAdapter
        // Each selection change in the filter list updates the counts shown on the groups.
        val listener = FilterAdapter.OnSelectionStateChangedListener { selectedItems ->
            filterGroupAdapter?.setFilterCount(selectedItems)
        }
        filterAdapter?.setOnSelectionStateChangedListener(listener)
    }

    /**
     * Returns both result extras, or null for both when the adapter reports no applied filters.
     * With appliedFilters {0: {3}, 2: {8, 9}}, EXTRA_FILTER holds ids 3, 8 and 9 in HashMap
     * iteration order, and the group extra holds {0: [3], 2: [8, 9]}.
     */
    fun applyFilters() {
        if (null == filterAdapter) return
        val data = Intent()
        data.putExtra(
            EXTRA_FILTER,
            if (filterAdapter?.appliedFilters == null) null else appliedFiltersIds
        )
        data.putExtra(
            EXTRA_APPLIED_FILTER_GROUP_AND_FILTER_IDS,
            if (filterAdapter?.appliedFilters == null) null else appliedFilterGroupsAndFiltersIds
        )
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Flattens every group's selected filters into one id list; ids from different groups are not
     * separated.
     */
    private val appliedFiltersIds: ArrayList<Int>
        get() {
            val appliedOptionIds = ArrayList<Int>()
            for ((_, value) in appliedFilters) {
                if (value == null) continue
                for (filter in value) {
                    if (filter == null) continue
                    appliedOptionIds.add(filter.id)
                }
            }
            return appliedOptionIds
        }

    /**
     * Keeps a group even when its set is empty, so a cleared group still returns with an empty id
     * list, e.g. 1: [].
     */
    private val appliedFilterGroupsAndFiltersIds: HashMap<Int, ArrayList<Int>>
        get() {
            val appliedFilterGroupAndFiltersWithIds = HashMap<Int, ArrayList<Int>>()
            for ((key, value) in appliedFilters) {
                val optionIds = ArrayList<Int>()
                if (value != null) {
                    for (filter in value) {
                        if (filter == null) continue
                        optionIds.add(filter.id)
                    }
                }
                if (key == null) continue
                appliedFilterGroupAndFiltersWithIds[key] = optionIds
            }
            return appliedFilterGroupAndFiltersWithIds
        }

    /**
     * Logs a "Filter" screen view on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Filter")
    }
}
