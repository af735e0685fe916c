/*
 * Shows a two-level filter list (parents with optional children) taken from the FilterItem in the
 * intent, lets the user toggle, expand and search it, and returns the updated FilterItem as the
 * activity result. createData copies the source into dataItem as ChildrenItem objects, which the
 * adapter renders. Adapter callbacks go to selectItem or expandList on dataItem when the search
 * box is empty, and on itemSearchList otherwise. Search results share child objects with dataItem,
 * so child toggles made while searching also change the full list. saveData writes selections back
 * into filterSourceData by index, so dataItem must keep the order and size of the source items.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.FilterNestedAdapter
import com.obrazo.obrazo.databinding.ActivityExpandFilterBinding
import com.obrazo.obrazo.models.filters.FilterItem
import com.obrazo.obrazo.models.filters.FilterMenuItem
import com.obrazo.obrazo.models.shop.ChildrenItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

class ExpandFilterActivity : BaseActivity() {
    /**
     * Working copy of the source items that the adapter shows when no search text is entered;
     * saveData reads selections from here.
     */
    var dataItem: ArrayList<ChildrenItem>? = ArrayList()
    /**
     * Filtered view built by searchItemList while the search box has text.
     */
    var itemSearchList: ArrayList<ChildrenItem>? = ArrayList()
    var binding: ActivityExpandFilterBinding? = null
    var adapter: FilterNestedAdapter? = null
    private var filterSourceData: FilterItem? = null

    companion object {
        const val DATA = "DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpandFilterBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    /**
     * Runs after the content view exists. initialClick subscribes before createData builds the
     * adapter, so a search event arriving first finds adapter null and its adapter calls are
     * skipped.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        filterSourceData = intent.getParcelableExtra(DATA)
        initialClick()
        createData()
        setToolBar()
    }

    private fun setToolBar() {
        val toolbar: Toolbar? = binding?.toolbarViewLayout?.toolbar
        initToolbar(toolbar)
        enableBack(true)
        super.setTitle(filterSourceData?.title)
    }

    /**
     * Rebuilds dataItem from filterSourceData, then creates the adapter over that same list
     * instance.
     */
    private fun createData() {
        dataItem?.clear()

        filterSourceData?.items?.forEachIndexed { _, itemSourceData ->
            val item = ChildrenItem()
            item.name = itemSourceData.name
            // path carries the source id.
            item.path = itemSourceData.id
            item.isSelected = itemSourceData.isSelected

            // Partial state is only derived for unselected parents. A parent with any selected
            // child starts expanded, so the selected child is visible.
            if (item.isSelected == false) {
                item.isPartialSelect = checkPartialSelect(itemSourceData.children)
                item.isExpanded = item.isPartialSelect
            }

            itemSourceData.children.forEach {
                val childItem = ChildrenItem()
                childItem.name = it.name
                childItem.path = it.id
                childItem.isSelected = it.isSelected

                // If children is null the add is skipped, which leaves the parent with no child
                // rows.
                item.children?.add(childItem)
            }
            dataItem?.add(item)
        }

        if (dataItem != null) {
            adapter = FilterNestedAdapter(object :
                    FilterNestedAdapter.OnItemClickListener {
                override fun getCategoryProductsCallback(
                    categoryName: String?,
                    categoryId: String?,
                    image: String?,
                    parent: Int,
                    child: Int
                ) {
                    // The adapter's positions refer to whichever list it is showing, so the same
                    // text check picks the matching list.
                    if (binding?.searchInput?.text?.toString().isNullOrEmpty()) {
                        dataItem?.let { selectItem(parent, child, it) }
                    } else itemSearchList?.let { selectItem(parent, child, it) }
                }

                override fun expandSubList(
                    categoryName: String?,
                    categoryId: String?,
                    image: String?,
                    parent: Int,
                    child: Int
                ) {
                    if (binding?.searchInput?.text?.toString().isNullOrEmpty()) {
                        dataItem?.let { expandList(parent, child, it) }
                    } else itemSearchList?.let { expandList(parent, child, it) }
                }
            }, dataItem!!)
        }

        binding?.expandRecycler?.adapter = adapter
    }

    /**
     * Flips expansion of the parent at index child. An index out of range changes nothing, but the
     * list is still refreshed.
     */
    private fun expandList(parent: Int, child: Int, dataItem: ArrayList<ChildrenItem>) {
        if (dataItem.size > child) {
            dataItem[child].isExpanded = !dataItem[child].isExpanded
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns true as soon as one child is selected; a null or empty list gives false.
     */
    private fun checkPartialSelect(children: ArrayList<FilterMenuItem>?): Boolean {
        children?.forEach {
            if (it.isSelected) return true
        }
        return false
    }

    private fun checkPartialSelectChildrenItem(children: ArrayList<ChildrenItem>?): Boolean {
        children?.forEach {
            if (it.isSelected == true) return true
        }
        return false
    }

    /**
     * parent == -1 means a parent row at index child was clicked; any other value means child row
     * child under parent row parent.
     */
    private fun selectItem(parent: Int, child: Int, dataItem: ArrayList<ChildrenItem>) {
        // parent item
        if (parent == -1) {
            if ((dataItem.size > child) && dataItem[child].children != null) {
                if (dataItem[child].children?.isNullOrEmpty() == false)  {
                    // A null isSelected becomes false. The new value is copied to every child, for
                    // example parent false with three children gives parent and all three true.
                    dataItem[child].isSelected = dataItem[child].isSelected?.not() ?: false

                    dataItem[child].children?.forEach {
                        it.isSelected = dataItem[child].isSelected
                    }
                } else {
                    dataItem[child].isSelected =
                        (dataItem[child].isSelected)?.not() ?: false
                }
            } else {
                dataItem[child].isSelected = (dataItem[child].isSelected)?.not() ?: false
            }

            adapter?.notifyDataSetChanged()
        } else { 
            // children item
            if ((dataItem.size > parent) && dataItem[parent].children != null) {
                if (dataItem[parent].children?.isNullOrEmpty() == false) {
                    if ((dataItem[parent].children?.size ?: 0) > child) {
                        if (dataItem[parent].children?.get(child) != null) {
                            // A null child isSelected stays null here, because not() is only
                            // called on a non-null value.
                            dataItem[parent].children?.get(child)?.isSelected = dataItem[parent].children?.get(child)?.isSelected?.not()
                            // Parent flags follow from its children. For example, with two of
                            // three children selected, isPartialSelect is true and isSelected is
                            // false; selecting the third sets isSelected true.
                            dataItem[parent].isPartialSelect = checkPartialSelectChildrenItem(dataItem[parent].children ?: ArrayList())

                            dataItem[parent].isSelected = dataItem[parent].children?.all {
                                it.isSelected == true
                            } ?: true
                        }
                    }
                }
            }

            adapter?.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clears every selection in dataItem and redraws. Menu handling still continues through
        // the base class.
        if (item.itemId == R.id.reset_multi_selection) {
            resetFilter()
            adapter?.notifyDataSetChanged()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun resetFilter() {
        dataItem?.forEach {
            it.isSelected = false

            if (it.children?.isNotEmpty() == true) {
                it.children?.forEach {
                    it.isSelected = false
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_clear_menu, menu)
        return true
    }

    private fun initialClick() {
        // The apply button commits the current selection and closes the screen.
        binding?.apply?.clicks()?.subscribe { saveData() }

        binding?.searchInput?.afterTextChangeEvents()?.subscribe {
            searchItemList(it.view.text?.toString())
        }
    }

    private fun saveData() {
        // The intent is filled inside apply, and this is captured as data so it can be passed to
        // setResult.
        Intent().apply {
            val data = this

            dataItem?.forEachIndexed { indexParent, itemParent ->
                if (itemParent.children?.isNullOrEmpty() == false) {
                    // Parents with children are recomputed as selected only when every child is,
                    // because search-mode toggles change children without touching these parents.
                    itemParent.isSelected = itemParent.children?.all { it.isSelected == true } ?: true
                }
                // Matches source items by position. This relies on createData having built
                // dataItem in the same order and size.
                filterSourceData?.items?.get(indexParent)?.isSelected = itemParent.isSelected ?: false


                itemParent.children?.forEachIndexed { indexChild, itemChild ->
                    filterSourceData?.items?.get(indexParent)?.children?.get(indexChild)?.let {
                        it.isSelected = itemChild.isSelected ?: false
                    }
                }
            }


            putExtra(DATA, filterSourceData)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Non-empty text filters case-insensitively. Empty text restores dataItem in the adapter.
     */
    private fun searchItemList(text: String?) {
        if (!text.isNullOrEmpty()) {
            itemSearchList?.clear()

            dataItem?.forEach { itemParent ->
                if ((itemParent.children.isNullOrEmpty() == false)) {
                    // A new parent is made for each match so the filtered child list does not
                    // replace the real one. The children added below are the same objects held in
                    // dataItem.
                    val tmp = ChildrenItem()
                    tmp.name = itemParent.name
                    tmp.path = itemParent.path
                    tmp.isExpanded = itemParent.isExpanded
                    tmp.isPartialSelect = itemParent.isPartialSelect
                    tmp.children = ArrayList()

                    itemParent.children?.forEach {
                        if (it.name?.contains(text, true) == true) {
                            tmp.children?.add(it)
                        }
                    }

                    // A parent with children is kept only if some child name matches; its own name
                    // is not tested. Parents without children are matched by their own name and
                    // added as is.
                    if (tmp.children.isNullOrEmpty() == false) {
                        itemSearchList?.add(tmp)
                    }
                } else if (itemParent.name?.contains(text, true) == true) {
                    itemSearchList?.add(itemParent)
                }
            }

            itemSearchList?.let {
                adapter?.category = it
            }
        } else {
            // Before the full list is shown again, parent selection is recomputed from children
            // that may have changed during the search.
            dataItem?.forEach {
                if (it.children?.isNullOrEmpty() == false) {
                    it.isSelected= (it.children?.all { it.isSelected == true } ?: true)
                }
            }

            dataItem?.let {
                adapter?.category = it
            }
        }

        adapter?.notifyDataSetChanged()
    }
}
