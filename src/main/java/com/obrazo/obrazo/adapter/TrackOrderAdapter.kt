/*
 * Draws an order's status history as a chain of steps. Each row has a status text, an icon card,
 * and lines before and after it. A row whose item has isChecked false gets gray lines, a flat
 * white card, the not-checked icon and gray text. Every other row, including one whose item or
 * data is null, gets accent lines, a raised accent card, the checked icon and black text. The
 * first row hides its start line and the last row hides its end line, so the chain has open ends.
 */
package com.obrazo.obrazo.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.TrackOrderProcessLayoutBinding
import com.obrazo.obrazo.holder.TrackOrderProcessViewHolder
import com.obrazo.obrazo.models.orderDetails.HistoriesItem

class TrackOrderAdapter(
    histories: ArrayList<HistoriesItem>
) :
    BaseAdapter<HistoriesItem, TrackOrderProcessViewHolder>(histories) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackOrderProcessViewHolder {
        val trackOrderProcessLayoutBinding =
            TrackOrderProcessLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return TrackOrderProcessViewHolder(trackOrderProcessLayoutBinding)
    }

    override fun onBindViewHolder(holder: TrackOrderProcessViewHolder, position: Int) {
        // With three items, position 0 hides the start line, position 2 hides the end line, and
        // position 1 shows both.
        holder.binding.startLine.visibility = if (position == 0) View.GONE else View.VISIBLE
        // If data is null, the last index falls back to 0, so position 0 also hides its end line.
        holder.binding.endLine.visibility =
            if (position == (data?.size?.minus(1) ?: 0)) View.GONE else View.VISIBLE
        // A null data list or null item makes this comparison false, which sends the row to the
        // checked styling in the else branch.
        if (data?.get(position)?.isChecked == false) {
            holder.binding.startLine.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (data?.get(position)?.isChoosed == false) R.color.mischka else R.color.colorAccent
                )
            )
            holder.binding.startLine.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.mischka
                )
            )
            holder.binding.endLine.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.mischka
                )
            )
            // Both branches set both icons and every color, so a recycled row never keeps the
            // state from its earlier position.
            holder.binding.checkedTrackOrder.visibility = View.GONE
            holder.binding.notCheckedTrackOrder.visibility = View.VISIBLE
            holder.binding.trackOrderIconCardView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            // Elevation 0 here versus 10 in the else branch separates unchecked steps from checked
            // ones visually.
            holder.binding.trackOrderIconCardView.elevation = 0F
            holder.binding.orderStatus
                .setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.regent_gray
                    )
                )
        } else {
            holder.binding.startLine.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.colorAccent
                )
            )
            holder.binding.endLine
                .setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorAccent
                    )
                )
            holder.binding.checkedTrackOrder.visibility = View.VISIBLE
            holder.binding.notCheckedTrackOrder.visibility = View.GONE
            holder.binding.trackOrderIconCardView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(holder.itemView.context, R.color.colorAccent)
            )
            holder.binding.trackOrderIconCardView.elevation = 10F
            holder.binding.orderStatus.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.black)
            )
        }
        // The status is set after either branch. A null status shows empty text, replacing
        // whatever the recycled row had.
        holder.binding.orderStatus.text = data?.get(position)?.status

    }
}
