/*
 * Shows a product filter list, taken from the intent or fetched from the server when the intent
 * carries no filter data, and hands the edited FilterResponse back to the caller. setFilter builds
 * the adapter over filterResponse.filterData and then wires clicks. Tapping a selection row stores
 * its position in the item and launches a selection screen through an activity-result contract.
 * The returned item is written back at that index. The apply button, which a returned result also
 * triggers, sends filterResponse back with RESULT_OK and finishes.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.Callback
import com.obrazo.obrazo.adapter.FilterListAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.contracts.FilterMultiSelectionAlphabetActivityContract
import com.obrazo.obrazo.contracts.FilterMultiSelectionNestedActivityContract
import com.obrazo.obrazo.databinding.ActivityFilterProductBinding
import com.obrazo.obrazo.models.filters.FilterBody
import com.obrazo.obrazo.models.filters.FilterDataType
import com.obrazo.obrazo.models.filters.FilterMenuItem
import com.obrazo.obrazo.models.filters.FilterResponse
import com.obrazo.obrazo.models.filters.FilterTypes
import com.obrazo.obrazo.retrofit.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

class FilterProductActivity : BaseActivity() {
    private var binding: ActivityFilterProductBinding? = null
    private var filterResponse: FilterResponse? = null
    private var filterListAdapter: FilterListAdapter? = null

    companion object {
        const val DATA = "FILTERDATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterProductBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Falls back to an empty FilterResponse, so getData still gets an object whose
        // filterDataType and id decide which body field carries the id.
        filterResponse = intent?.getParcelableExtra(DATA) ?: FilterResponse()
        // getData is asynchronous, so the toolbar is set before the list exists, and setFilter
        // runs later from the response callback.
        if (filterResponse?.filterData.isNullOrEmpty()) getData() else setFilter()
        setToolBar()

    }


    private fun setCLicks() {
        filterListAdapter?.callback = object : Callback {
            override fun positionSelection(position: Int) {
                when (filterListAdapter?.data?.get(position)?.type) {
                    FilterTypes.MultiSelectionAlphabet, FilterTypes.MultiSelection -> {
                        // The index travels with the item to the selection screen, so the result
                        // callback knows which slot in filterData to replace.
                        filterResponse?.filterData?.get(position)?.index = position
                        openFilterMultiSelectionAlphabetActivity.launch(filterResponse?.filterData?.get(position))
                    }
                    FilterTypes.MultiSelectionNested -> {
                        filterResponse?.filterData?.get(position)?.index = position
                        openFilterMultiSelectionNested.launch(filterResponse?.filterData?.get(position))
                    }

                    else -> {}

                }
            }
        }
        // Each tap puts the whole current filterResponse, including every selection, into the
        // result under DATA.
        binding?.apply?.clicks()
            ?.subscribe {
                val intent = Intent()
                intent.putExtra(DATA, filterResponse)
                setResult(RESULT_OK, intent)
                finish()
            }
    }


    val openFilterMultiSelectionAlphabetActivity =
        registerForActivityResult(FilterMultiSelectionAlphabetActivityContract()) { result ->
            result?.let {
                // The returned item replaces the one at its stored index, falling back to slot 0
                // when index is null; a row tapped at position 3 comes back with index 3 and
                // overwrites filterData[3].
                filterResponse?.filterData?.set(it.index ?: 0, it)
                filterListAdapter?.notifyDataSetChanged()
                // Simulating the apply tap fires the clicks subscription, so a returned selection
                // ends this screen at once with the updated filters.
                binding?.apply?.performClick()


            }
        }

    val openFilterMultiSelectionNested =
        registerForActivityResult(FilterMultiSelectionNestedActivityContract()) { result ->
            result?.let {
                filterResponse?.filterData?.set(it.index ?: 0, it)
                filterListAdapter?.notifyDataSetChanged()
                binding?.apply?.performClick()


            }
        }


    private fun setToolBar() {
        initToolbar(binding?.toolbarViewLayout?.toolbar)
        enableBack(true)
        super.setTitle(getString(R.string.filter))

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reset_product_filter) {
            resetFilter()
            // resetFilter changes the items in place, so the adapter only needs a redraw, not a
            // new list.
            filterListAdapter?.notifyDataSetChanged()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun resetFilter() {
        filterResponse?.filterData?.let {
            for (items in it) {
                if (items.type == FilterTypes.RangeSelection) {
                    // The max is rounded up and the min truncated toward zero: maxPrice 99.2 and
                    // minPrice 12.7 reset to 100.0 and 12.0, and a null bound becomes 0.0.
                    items.maxPriceSelected = ceil(items.maxPrice ?: 0.toDouble())
                    items.minPriceSelected = (items.minPrice?.toInt() ?: 0).toDouble()
                } else {
                    // Non-range filters without an item list have nothing to clear and are
                    // skipped.
                    val list = items.items ?: continue
                    for (item in list) {
                        item.isSelected = false
                        restNestedItems(item.children)

                    }


                }

            }
        }
    }

    /**
     * Clears selection depth first through every level of children, so nested categories reset
     * along with their parents.
     */
    private fun restNestedItems(children: java.util.ArrayList<FilterMenuItem>) {
        for (item in children) {
            item.isSelected = false
            restNestedItems(item.children)

        }
    }

    /**
     * Only the field that matches filterDataType gets the id, and the other two are sent as empty
     * strings.
     */
    fun getData() {
        showLoading.accept(true)
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                .getFilter(
                    FilterBody(
                        AppPrefs.getDeviceToken(this),
                        path = if (filterResponse?.filterDataType == FilterDataType.CATEGORY) filterResponse?.id else "",
                        manufacturerId = if (filterResponse?.filterDataType == FilterDataType.BRAND) filterResponse?.id else "",
                        celebrityId = if (filterResponse?.filterDataType == FilterDataType.CELEBRITY) filterResponse?.id else ""
                    ),

                    ApiConstantsUtils.getApiConstants(this).getFilters
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    showLoading.accept(false)

                    // A nonzero error code, like a failed request, only hides the loader and
                    // leaves the list without an adapter.
                    if (it.error == 0) {
                        filterResponse = it
                        setFilter()

                    }
                }, {
                    //Response error
                    showLoading.accept(false)

                })

        )
    }

    private fun setFilter() {
        // When filterData is null, no new adapter is built and the RecyclerView gets whatever
        // adapter already exists.
        filterResponse?.filterData?.let {
            filterListAdapter =
                FilterListAdapter(
                    it,
                    MySingleton.getInstance(this).getData("lng_en_ar") ?: ""
                )
        }

        binding?.filterMenuRecyclerView?.adapter = filterListAdapter

        // Must follow adapter creation, because setCLicks attaches its callback to the current
        // filterListAdapter.
        setCLicks()
    }
}
