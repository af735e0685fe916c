/*
 * Binds a list of filter definitions to RecyclerView rows and picks one of three row layouts from
 * each filter's type. getItemViewType turns each FilterTypes value into a number from 1 to 5,
 * onCreateViewHolder turns that number into a holder, and onBindViewHolder fills the holder from
 * the same item. Multi-selection rows show a summary of the selected names, range rows drive a
 * two-thumb slider, and tag rows rebuild a set of chips. Slider moves and chip clicks write
 * straight back into the FilterItem and FilterMenuItem objects held in data, so those objects
 * carry the user's choices.
 */
package com.obrazo.obrazo.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.FilterTextItemLayoutBinding
import com.obrazo.obrazo.databinding.RangeFilterLayoutBinding
import com.obrazo.obrazo.databinding.TagFilterLayoutBinding
import com.obrazo.obrazo.models.filters.FilterItem
import com.obrazo.obrazo.models.filters.FilterMenuItem
import com.obrazo.obrazo.models.filters.FilterTypes
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import kotlin.math.ceil

/**
 * lang decides the font of the selection summary: "en-gb", compared ignoring case, picks the
 * English font, and any other value picks the Arabic one.
 */
class FilterListAdapter(
    data: ArrayList<FilterItem>,
    var lang:String
) : BaseAdapter<FilterItem, BaseViewHolder>(data) {


    // chip positions per filter row: chip view id -> index in the row's items
    private val chipsMap: HashMap<Int, HashMap<Int, Int>> = HashMap()

    /**
     * Seeds an empty chip map for each position present at construction; the tag binding records
     * chips only for positions that have an entry here.
     */
    init {
        var index = 0
        data.forEach {
            chipsMap[index] = HashMap()
            index++
        }
    }

    /**
     * Read once when each holder is created and handed to it, so it should be set before rows are
     * first laid out; later changes do not reach holders already built.
     */
    var callback: Callback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            // Both multi-selection kinds and the nested kind share the text row layout.
            1, 2, 5 -> {
                return FilterListViewHolder(
                    FilterTextItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), callback
                )
            }
            3 -> {
                return TagFilterListViewHolder(
                    TagFilterLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), callback
                )
            }

            4 -> {
                return RangeFilterListViewHolder(
                    RangeFilterLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), callback
                )
            }

            else -> return BaseViewHolder(View(parent.context))
        }


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The type is read again from data here, so it must match the type getItemViewType gave
        // for the same position; the is-checks below skip binding when the holder kind does not
        // match.
        when (data?.get(position)?.type) {
            FilterTypes.MultiSelectionAlphabet, FilterTypes.MultiSelection, FilterTypes.MultiSelectionNested -> {
                if (holder is FilterListViewHolder) {
                    // Falls back to the default typeface if the font resource cannot be loaded.
                    val typeface = ResourcesCompat.getFont(
                        holder.itemView.context,
                        if (lang.equals("en-gb",true)) R.font.english_light else R.font.arabic_font
                    ) ?: Typeface.DEFAULT
                    holder.binding?.selectedFilterTextView?.setTypeface(typeface, Typeface.NORMAL)
                    holder.binding?.filterTextView?.text = data?.get(position)?.title
                    // Builds a string such as "Red, Blue, " from the selected names found at any
                    // depth of the item tree.
                    val selectedItems = getSelectedText(data?.get(position)?.items, StringBuilder())
                    // replace the trailing ", " separator
                    if(selectedItems.length > 1){
                        if(selectedItems.contains(',')){
                            // Overwrites the comma of the final ", " with a space, so "Red, Blue,
                            // " becomes "Red, Blue  "; the contains check leaves a string without
                            // commas unchanged.
                            selectedItems[selectedItems.length - 2] = ' '
                        }
                    }

                    holder.binding?.selectedDotItem?.visibility =
                        if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
                    // With nothing selected, the row reads the localized "all" text, a space and
                    // the filter title.
                    holder.binding?.selectedFilterTextView?.text =
                        if (selectedItems.isEmpty()) holder.itemView.context.getString(
                            R.string.all,
                        )
                            .plus(" ") + (data?.get(position)?.title) else selectedItems.toString()

                }
            }
            FilterTypes.RangeSelection -> {
                if(holder is RangeFilterListViewHolder) {
                    holder.binding?.title?.text = data?.get(position)?.title
                    val model = data?.get(position)
                    // Only a range whose maximum is above its minimum sets up the slider;
                    // otherwise the slider keeps whatever it had before.
                    if ((model?.maxPrice ?: 0.0) > (model?.minPrice ?: 0.0)) {
                        // Bounds are widened to whole numbers: a minimum of 12.7 becomes 12
                        // through truncation, and a maximum of 99.2 becomes 100 through ceil.
                        holder.binding?.priceRangeSlider?.valueFrom =
                            (model?.minPrice?.toInt() ?: 0).toFloat()
                        holder.binding?.priceRangeSlider?.valueTo =
                            ceil(model?.maxPrice ?: 0.0).toFloat()
                        val valuesSelected = ArrayList<Float>()

                        // A selected value of 0.0 counts as unset and is replaced by the matching
                        // bound, so a fresh filter starts fully open.
                        if (model?.minPriceSelected == 0.0) {
                            model.minPriceSelected = (model.minPrice?.toInt() ?: 0).toDouble()
                        }

                        if (model?.maxPriceSelected == 0.0) {
                            model.maxPriceSelected = ceil(model.maxPrice ?: 0.0)
                        }

                        valuesSelected.add((model?.minPriceSelected ?: 0.0).toFloat())
                        valuesSelected.add((model?.maxPriceSelected ?: 0.0).toFloat())

                        // Two values give the slider two thumbs, with the lower one first.
                        holder.binding?.priceRangeSlider?.values = valuesSelected

                        // Label reads as the minimum, the currency symbol, the localized "to"
                        // text, the maximum and the symbol again, with fractions truncated.
                        holder.binding?.priceRange?.text =
                            model?.minPriceSelected?.toInt()?.toString() + " " + model?.currencySymbol + " " + holder.itemView.context.getString(
                                R.string.to_
                            ) + " " + model?.maxPriceSelected?.toInt()?.toString() + " " + model?.currencySymbol

                        // Each change writes both thumbs back into the model, so rebinding the row
                        // later restores the user's range, and it rebuilds the label in the same
                        // format.
                        holder.binding?.priceRangeSlider?.addOnChangeListener { slider, _, _ ->
                            if (slider.values.size > 1) {
                                model?.minPriceSelected = slider.values.firstOrNull()?.toDouble()
                                model?.maxPriceSelected = slider.values.lastOrNull()?.toDouble()
                                holder.binding?.priceRange?.text =
                                    (slider.values.firstOrNull()?.toInt()
                                        ?.toString() ?: "0") + " " + model?.currencySymbol + " " + holder.itemView.context.getString(
                                        R.string.to_
                                    ) + " " + (slider.values.lastOrNull()
                                        ?.toInt()?.toString() ?: "0") + " " + model?.currencySymbol
                            }

                        }
                    }
                }
            }

            FilterTypes.TagsSelection ->{
                if(holder is TagFilterListViewHolder) {
                    holder.binding?.title?.text = data?.get(position)?.title
                    // The chip group is hidden and emptied before rebuilding so chips from an
                    // earlier bind of this holder are not kept; the id map for this position is
                    // cleared for the same reason.
                    holder.binding?.genderChips?.chipGroup?.visibility = View.GONE
                    holder.binding?.genderChips?.chipGroup?.removeAllViews()
                    chipsMap[position]?.clear()

                    val list: ArrayList<FilterMenuItem> =
                        data?.get(position)?.items ?: ArrayList()
                    var chipIndex = 0
                    list.forEach {
                        val chip = Chip(holder.binding?.genderChips?.chipGroup?.context)
                        chip.maxLines = 1
                        // The resource-only setTextAppearance is called only on SDK levels above
                        // 23.
                        if (Build.VERSION.SDK_INT > 23) {
                            chip.setTextAppearance(R.style.chipTextAppearance)
                        }
                        chip.rippleColor =
                            ContextCompat.getColor(holder.itemView.context, R.color.transparent)
                                .let { it1 -> ColorStateList.valueOf(it1) }
                        chip.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                            .setAllCornerSizes(50.0F)
                            .build()
                        chip.setChipBackgroundColorResource(R.color.white)
                        chip.chipStrokeWidth = 2f
                        // Stroke colour marks selection: secondColor when selected, black
                        // otherwise; the click handler below applies the same rule.
                        chip.setChipStrokeColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    if (it.isSelected) R.color.secondColor else R.color.black
                                )
                            )
                        )
                        chip.text = "  " + it.name + "  "
                        // A fresh view id is made for every chip on every bind and mapped to the
                        // chip's index in items, which is how a click finds its FilterMenuItem.
                        chip.id = View.generateViewId()
                        chipsMap[position]?.put(chip.id, chipIndex)
                        chipIndex++

                        holder.binding?.genderChips?.chipGroup?.addView(chip)

                    }


                    // Looks each chip up by id inside this row and subscribes to its clicks.
                    chipsMap[position]?.keys?.forEach { id ->
                        holder.itemView.findViewById<View>(id).clicks().subscribe {
                            // Returns silently when the id is no longer in the map.
                            val chipIndex = chipsMap[position]?.get(id) ?: return@subscribe
                            val item =
                                data?.get(position)?.items?.get(chipIndex)
                            if (item != null) {
                                // Toggles the item in place, so the choice lives in the data list
                                // rather than in the view.
                                item.isSelected = !item.isSelected
                            }
                            holder.itemView.findViewById<Chip>(id).setChipStrokeColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        if (item?.isSelected == true) R.color.secondColor else R.color.black
                                    )
                                )
                            )


                        }
                    }

                    // The group is shown again only when there are items to display.
                    holder.binding?.genderChips?.chipGroup?.visibility =
                        if (!data?.get(position)?.items.isNullOrEmpty()) View.VISIBLE else View.GONE

                }

            }

            else -> {}
        }
    }

    /**
     * Walks the item tree depth first and appends "name, " for each selected item; the children of
     * an unselected item are searched instead, and the children of a selected item are not. For
     * example, an unselected parent with selected children A and B yields "A, B, ". It appends
     * into the builder passed in and returns that same builder.
     */
    private fun getSelectedText(
        dataItem: ArrayList<FilterMenuItem>?,
        selectedText: StringBuilder
    ): StringBuilder {
        dataItem?.forEach {
            if (it.isSelected) {
                selectedText.append(it.name + ", ")
            } else {
                getSelectedText(it.children, selectedText)
            }
        }
        return selectedText
    }

    /**
     * These numbers must line up with the cases in onCreateViewHolder; an unknown or null type
     * gives 0, which produces an empty plain View.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data?.get(position)?.type) {
            FilterTypes.MultiSelectionAlphabet -> {
                1
            }
            FilterTypes.MultiSelection -> {
                2
            }
            FilterTypes.TagsSelection -> {
                3
            }
            FilterTypes.RangeSelection -> {
                4
            }
            FilterTypes.MultiSelectionNested -> {
                5
            }
            else -> {
                0
            }
        }
    }
}
