/*
 * Lists the products of a single order, showing name, quantity, price, thumbnail and a status
 * badge that comes from productStatus and is the same for every row. openFrom picks the mode: in
 * FROM_ORDER_RETURN the selection icon is shown. Any product whose isSelected is true also reveals
 * a spinner of return reasons. User actions go out through OnItemClickListener: a row tap reports
 * its position, and a spinner choice reports the product position with the chosen spinner index.
 * The adapter never changes isSelected or reasonPos itself, so the listener's owner must update
 * the ProductsItem and rebind before a tap shows up.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.models.orderDetails.ProductsItem
import com.obrazo.obrazo.models.returnData.ReturnReasonsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class OrderedProductDetailAdapter(
    private val context: Context,
    private val products: List<ProductsItem>,
    private var openFrom: Int,
    var productStatus: String
) : RecyclerView.Adapter<OrderedProductDetailAdapter.ViewHolder>() {
    /**
     * Values for openFrom; any value other than FROM_ORDER_RETURN acts as view-only and hides the
     * check icon.
     */
    companion object {
        const val FROM_ORDER_INFO = 1
        const val FROM_ORDER_RETURN = 2
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * onItemClick receives the row position; onReasonItemClick receives the row position and the
     * spinner index, where index 0 is the Select prompt.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int)
        fun onReasonItemClick(pos: Int, reasonPos: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * productStatus applies to every row, so a change redraws the whole list.
     */
    fun updateStatus(productStatus: String) {
        this.productStatus = productStatus
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_view_ordered_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView.findViewById<View>(R.id.txtProductName) as TextView).text =
            HtmlCompat.fromHtml(products[position].name, HtmlCompat.FROM_HTML_MODE_COMPACT)
        (holder.itemView.findViewById<View>(R.id.txtQuantity) as TextView).text =
            products[position].quantity
        (holder.itemView.findViewById<View>(R.id.txtPrice) as TextView).text =
            products[position].price

        // Matching uses exact, case-sensitive English strings: "Shipped" is orange, but "shipped"
        // falls to the else branch and shows black with an empty label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.productStatus).backgroundTintList =
            ContextCompat.getColorStateList(
                holder.itemView.context,
                when (productStatus) {
                    "Pending", "Processing", "Shipped", "Return" -> android.R.color.holo_orange_dark
                    "Delivered" -> android.R.color.holo_green_dark
                    "Canceled" -> android.R.color.holo_red_dark
                    else -> R.color.black
                }
            )

        holder.itemView.findViewById<AppCompatTextView>(R.id.productStatus).text =
            holder.itemView.context.getString(
                when (productStatus) {
                    "Pending" -> R.string.pending
                    "Processing" -> R.string.processing
                    "Shipped" -> R.string.shipped
                    "Delivered" -> R.string.delivered
                    "Canceled" -> R.string.canceled
                    "Return" -> R.string.return_status
                    else -> R.string.empty
                }
            )
        // A preloader drawable shows while the thumb loads and the placeholder replaces it if
        // loading fails; animation is off, so recycled rows switch images without a transition.
        Glide.with(context)
            .load(products[position].thumb)
            .thumbnail(
                Glide.with(context).load(R.drawable.image_preloader_new)
            )
            .priority(Priority.HIGH)
            .apply(
                RequestOptions()
                    .error(R.drawable.placeholder)
                    .dontAnimate()
            )
            .into(
                holder.itemView
                    .findViewById<View>(R.id.productImage) as ImageView
            )
        // The selected state is read from the model on every bind, so a recycled view always
        // reflects the current ProductsItem and not a row it showed earlier.
        if (products[position].isSelected) {
            (holder.itemView.findViewById<View>(R.id.checkProduct) as ImageView?)?.setImageResource(
                R.drawable.ic_check_circle_black_24dp
            )
            holder.itemView.findViewById<LinearLayout>(R.id.returnView).visibility = View.VISIBLE
            try {
                val list: ArrayList<ReturnReasonsItem> = ArrayList()
                list.addAll(products[position].returnReasons)
                if (list.size > 0) {
                    // Spinner entries are offset by one: with return reasons [A, B] the items are
                    // [Select, A, B], so spinner index 2 means reason B, i.e.
                    // returnReasons[reasonPos - 1].
                    val reasons: ArrayList<String?> = ArrayList()
                    reasons.add(context.getString(R.string.select))
                    for (cat in list.indices) {
                        reasons.add(list[cat].name)
                    }
                    val categoryAdapter = ArrayAdapter(
                        context,
                        R.layout.reason_items_view, reasons
                    )
                    holder.itemView.findViewById<Spinner>(R.id.spnReasons).adapter =
                        categoryAdapter

                    // The listener captures the position from bind time, so the reported index is
                    // the one the row had when it was last bound.
                    holder.itemView.findViewById<Spinner>(R.id.spnReasons).onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View,
                                reasonPos: Int,
                                id: Long,
                            ) {
                                onItemClickListener?.onReasonItemClick(position, reasonPos)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }

                    // Restores the stored choice; reasonPos is a spinner index, so 0 shows the
                    // Select prompt.
                    holder.itemView.findViewById<Spinner>(R.id.spnReasons)
                        .setSelection(products[position].reasonPos)
                }
            } catch (e: Exception) {
            }
        } else {
            (holder.itemView.findViewById<View>(R.id.checkProduct) as ImageView?)?.setImageResource(
                R.drawable.ic_radio_button_unchecked_black_24dp
            )
            holder.itemView.findViewById<LinearLayout>(R.id.returnView).visibility = View.GONE
        }
        // Check icon visibility depends only on the mode, so in order-info mode a selected product
        // still shows its reason spinner but no check icon.
        when (openFrom) {
            FROM_ORDER_RETURN ->
                (holder.itemView.findViewById<View>(R.id.checkProduct) as ImageView?)?.visibility = View.VISIBLE
            else ->
                (holder.itemView.findViewById<View>(R.id.checkProduct) as ImageView?)?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Row taps pass adapterPosition to the listener; when no listener is set, a tap does
            // nothing.
            itemView.setOnClickListener { view1: View? ->
                onItemClickListener?.onItemClick(
                    adapterPosition
                )
            }
        }
    }
}
