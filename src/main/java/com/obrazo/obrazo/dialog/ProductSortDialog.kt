/*
 * Bottom sheet that lists the sort options given to newInstance in a RecyclerView built in code.
 * The list travels in the fragment's arguments bundle, so it is restored with the fragment. The
 * listener sits only in a field and is not restored with it. A tap forwards the position and the
 * item to that listener, if one is set, and then dismisses the sheet.
 */
package com.obrazo.obrazo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.adapter.ProductSortAdapter
import com.obrazo.obrazo.models.productList.brandProducts.SortsItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the sort choices; a tap reports the choice to the listener and closes the sheet.
 */
class ProductSortDialog : BottomSheetDialogFragment() {

    private var onItemSelectedListener: ProductSortAdapter.OnItemSelectedListener? = null

    companion object {
        private const val SORTS = "sorts"

        @JvmStatic
        fun newInstance(sorts: List<SortsItem>): ProductSortDialog {
            val dialog = ProductSortDialog()
            // Copies the list into an ArrayList because putParcelableArrayList takes one;
            // SortsItem must be Parcelable.
            dialog.arguments = Bundle().apply { putParcelableArrayList(SORTS, ArrayList(sorts)) }
            return dialog
        }
    }

    fun setOnItemSelectedListener(onItemSelectedListener: ProductSortAdapter.OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments are missing, the adapter gets null in place of the list.
        val adapter = ProductSortAdapter(inflater.context, arguments?.getParcelableArrayList<SortsItem>(SORTS))
        adapter.setOnItemSelectedListener { position, item ->
            onItemSelectedListener?.onSelected(position, item)
            // Dismisses after forwarding, even when no listener was set, so any tap closes the
            // sheet.
            dismiss()
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
