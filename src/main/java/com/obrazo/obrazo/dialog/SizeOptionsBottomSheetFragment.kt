/*
 * Shows a bottom sheet of size chips built from the SizeOptions passed in the arguments, and lets
 * the user pick an in-stock size before adding to the bag. onViewCreated reads the data, then
 * setSizeList draws one chip per option and records each chip's generated id against its list
 * index in chipsMap. A click on an in-stock chip stores that index in selectedSizeOptionIndex,
 * reports it through optionSheetCallback and restyles the chips with selectChip. Add to bag checks
 * that stored index: with no choice it shows a toast; otherwise it dismisses the sheet and calls
 * addToCart.
 */
package com.obrazo.obrazo.dialog

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.BottomSheetSizeOptionsLayoutBinding
import com.obrazo.obrazo.models.SizeOption
import com.obrazo.obrazo.models.SizeOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks

class SizeOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * When this is null, chip clicks still update the selection and styling, but no one is
     * notified.
     */
    var optionSheetCallback: OptionSheetCallback? = null

    private var sizeOptions = SizeOptions()

    private var bottomSheetSizeOptionsLayoutBinding: BottomSheetSizeOptionsLayoutBinding? = null

    /**
     * Maps each chip's generated view id to that option's index in the list; selectChip walks it
     * to restyle every chip.
     */
    private val chipsMap: HashMap<Int, Int> = HashMap()

    /**
     * -1 means nothing is selected; it only ever takes the index of an in-stock option.
     */
    private var selectedSizeOptionIndex = -1

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): SizeOptionsBottomSheetFragment {
            // Data goes in through the arguments Bundle, which onViewCreated reads under the key
            // SHEET_DATA.
            val fragment = SizeOptionsBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetSizeOptionsLayoutBinding =
            BottomSheetSizeOptionsLayoutBinding.inflate(inflater)
        return bottomSheetSizeOptionsLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the SHEET_DATA entry are missing, a default SizeOptions is used
        // instead.
        val sizeOption = arguments?.getParcelable<SizeOptions>("SHEET_DATA")
        if (sizeOption == null) {
            sizeOptions = SizeOptions()
        } else {
            sizeOptions = sizeOption
        }

        setSizeList(sizeOptions.sizeOptions)

        bottomSheetSizeOptionsLayoutBinding?.addToBag?.let {
            it.clicks()
                .subscribe {
                    if (selectedSizeOptionIndex == -1) {
                        Toast.makeText(
                            context,
                            R.string.please_choose_size,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        // The sheet is dismissed first, then the host is told to add to cart.
                        dismiss()
                        optionSheetCallback?.addToCart()
                    }
                }
        }

        bottomSheetSizeOptionsLayoutBinding?.closeSheet?.let {
            it.clicks()
                .subscribe {
                    dismiss()
                }
        }
    }


    /*
    ::  This function sets up a list of size options for a
    ::  clothing item as a chip group in the user interface.
     */
    private fun setSizeList(items: ArrayList<SizeOption>) {

        // Sums the name lengths for logging only, e.g. S and XL give 3.
        var characterCount = 0

        for (item in items) {
            characterCount += item.name.length
        }

        Log.i("CharacterCount", "$characterCount")

        // An empty list hides the chip group entirely, so nothing can be selected and add to bag
        // always shows the toast.
        if (items.isEmpty())
            bottomSheetSizeOptionsLayoutBinding?.chipGroup?.visibility = View.GONE
        else
            bottomSheetSizeOptionsLayoutBinding?.chipGroup?.visibility = View.VISIBLE

        // Old chips and their ids are cleared first, so running this again does not duplicate
        // chips or keep stale map entries.
        bottomSheetSizeOptionsLayoutBinding?.chipGroup?.removeAllViews()
        chipsMap.clear()

        for ((index, name) in items.withIndex()) {
            val chip = Chip(bottomSheetSizeOptionsLayoutBinding?.chipGroup?.context)
            chip.maxLines = 1
            // On API 23 and below the chip keeps its default text appearance; only newer versions
            // get the stock-based style.
            if (Build.VERSION.SDK_INT > 23) {
                chip.setTextAppearance(if (name.stock) R.style.chipTextAppearance else R.style.chipTextAppearanceEmpty)
            }
            chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(50.0f)
                .build()
            chip.setChipBackgroundColorResource(R.color.white)
            // The ripple is made transparent; with no context the ripple color becomes null.
            chip.rippleColor = context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.transparent
                )
            }
                ?.let { ColorStateList.valueOf(it) }
            chip.chipStrokeWidth = 2.0f
            // The starting stroke is black for in-stock sizes and quill_gray for the rest, the
            // same colors selectChip uses for unselected chips.
            chip.chipStrokeColor = context?.let {
                ContextCompat.getColor(
                    it,
                    if (name.stock) R.color.black else R.color.quill_gray
                )
            }?.let { ColorStateList.valueOf(it) }
            chip.text = "  ${name.name}  "
            // The generated id is unique among views, so it can serve as the chipsMap key.
            chip.id = View.generateViewId()
            chipsMap[chip.id] = index
            bottomSheetSizeOptionsLayoutBinding?.chipGroup?.addView(chip)

        }

        // Listeners are attached only after every chip has been added, and chips are found through
        // the fragment's view by id, so a chip that is not found gets no listener.
        for (id in chipsMap.keys) {
            val chip: Chip? =
                view?.findViewById(id)
            chip?.let {
                it.clicks()
                    .subscribe {
                        // For example, the third chip maps to index 2; if items[2].stock is true
                        // the selection becomes 2, selectOption(2) is called and the chips are
                        // restyled, while a click on an out-of-stock chip changes nothing.
                        chipsMap[id]?.let { optionIndex ->
                            val sizeOption = items[optionIndex]

                            if (items[chipsMap[id] ?: 0].stock) {
                                selectedSizeOptionIndex = optionIndex
                                sizeOptions.sizeOptions[selectedSizeOptionIndex].quantity.toInt()
                                optionSheetCallback?.selectOption(selectedSizeOptionIndex)
                                selectChip(id)
                            }
                        }
                    }
            }
        }
    }

    /*
    ::  The function is used to set color of chip group by given condition.
     */
    private fun selectChip(selectedChipId: Int = 0) {
        // The selected chip gets secondColor and the others go back to black or quill_gray by
        // stock; an index past the end of the list also gives quill_gray.
        for (key in chipsMap.keys) {
            val chip: Chip? =
                view?.findViewById(key)
            chip?.setChipStrokeColor(context?.let {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        it,
                        if (key == selectedChipId)
                            R.color.secondColor
                        else
                            if (sizeOptions.sizeOptions.size > (chipsMap[key]
                                    ?: 0)
                            ) {
                                if (sizeOptions.sizeOptions[chipsMap[key] ?: 0].stock) {
                                    R.color.black
                                } else {
                                    R.color.quill_gray
                                }
                            } else {
                                R.color.quill_gray
                            }
                    )
                )
            })
        }
    }

    /**
     * The host implements this: selectOption gets an index into the options list, and addToCart
     * runs only after a size has been chosen.
     */
    interface OptionSheetCallback {
        fun selectOption(index: Int)
        fun addToCart()
    }
}
