/*
 * Shows a list of past orders, each row with order id, total, date, a colour-coded status label
 * and a nested list of product images. The adapter keeps details and productsAdapters as parallel
 * lists: productsAdapters[i] is a ProductOrderImageAdapter built from the images of the order at
 * details[i], so both must be rebuilt together whenever details changes. updateList appends the
 * incoming orders, regenerates every image adapter and then refreshes the whole list. Tapping a
 * row opens OrderDetailActivity for that order.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.OrderDetailActivity
import com.obrazo.obrazo.activity.OrderHistoryActivity
import com.obrazo.obrazo.models.OrderDetail

import java.util.Locale

class OrderHistoryAdapter(
    private val context: Context,
    var activity: OrderHistoryActivity,
    var details: ArrayList<OrderDetail>? = ArrayList()
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

    /**
     * One image adapter per order, at the same index as its order in details; bind only reattaches
     * these, so the nested lists are not rebuilt on every bind.
     */
    var productsAdapters: ArrayList<ProductOrderImageAdapter>? = ArrayList()

    init {
        updateImageAdapters()
    }

    /**
     * Rebuilds from scratch rather than appending, so afterwards productsAdapters has exactly
     * details.size entries in matching order; when details is null it ends up empty.
     */
    private fun updateImageAdapters() {
        productsAdapters?.clear()
        details?.forEach { orderDetail ->
            productsAdapters?.add(ProductOrderImageAdapter(orderDetail.images))
        }
    }

    /**
     * Appends rather than replaces: with 10 orders shown and 5 passed in, the list grows to 15 and
     * all 15 image adapters are recreated. A null argument adds nothing but still rebuilds and
     * refreshes.
     */
    fun updateList(details: ArrayList<OrderDetail>?) {
        if ( details?.isEmpty() == true) productsAdapters?.clear()
        details?.let { this.details?.addAll(it) }
        updateImageAdapters()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_view_order_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtOrderId.text = details?.get(position)?.orderId
        holder.txtTotalAmount.text = details?.get(position)?.total
        holder.txtStatus.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                when (details?.get(position)?.orderStatusText?.id) {
                    null -> R.color.black
                    "1", "2", "3", "6" -> android.R.color.holo_orange_dark
                    "4" -> android.R.color.holo_green_dark
                    "5" -> android.R.color.holo_red_dark
                    else -> R.color.black
                }
            )
        )
        holder.txtStatus.text = holder.itemView.context.getString(
            when (details?.get(position)?.orderStatusText?.id) {
                null -> R.string.empty
                "1" -> R.string.pending
                "2" -> R.string.processing
                "3" -> R.string.shipped
                "4" -> R.string.delivered
                "5" -> R.string.canceled
                "6" -> R.string.return_status
                else -> R.string.empty
            }
        )
        holder.orderDate.text = details?.get(position)?.dateAdded
        // Turns off nested scrolling for the inner image list so it does not take part in nested
        // scrolling with the outer order list.
        holder.productImages.isNestedScrollingEnabled = false
        productsAdapters?.get(position)?.let {
            holder.productImages.adapter = it
        }
    }

    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var txtOrderId: TextView
        var txtTotalAmount: TextView
        var txtStatus: TextView
        var orderDate: AppCompatTextView
        var productImages: RecyclerView

        override fun onClick(v: View) {
            // The position must be valid, inside details and point at a non-null order before
            // anything is read, so a tap on a row that is being removed or rebound does nothing.
            if (details != null && absoluteAdapterPosition != RecyclerView.NO_POSITION && details?.size!! > absoluteAdapterPosition && details?.get(
                    absoluteAdapterPosition
                ) != null
            ) {
                val intent = Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("orderId", details?.get(absoluteAdapterPosition)?.orderId)
                intent.putExtra(
                    "orderStatus",
                    details?.get(absoluteAdapterPosition)?.status?.lowercase(Locale.getDefault())
                )
                context.startActivity(intent)
            }
        }

        init {
            txtOrderId = itemView.findViewById(R.id.txtOrderId)
            txtTotalAmount = itemView.findViewById(R.id.txtTotalAmount)
            txtStatus = itemView.findViewById(R.id.txtStatus)
            orderDate = itemView.findViewById(R.id.orderDate)
            productImages = itemView.findViewById(R.id.productImagesList)
            itemView.setOnClickListener(this)
        }
    }
}
