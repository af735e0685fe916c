/*
 * Shows a list of countries, each row with a title string, a flag drawable and a check icon, and
 * tracks one chosen row. A tap records that row as selected, rebinds every row so only it shows
 * the check, then reports the position through CountryPickerCallback.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.holder.CountryViewHolder
import com.obrazo.obrazo.models.CountryModel

class CountryAdapter(countryModelArrayList: java.util.ArrayList<CountryModel>) :
    BaseAdapter<CountryModel, CountryViewHolder>(countryModelArrayList) {

    /**
     * Position of the checked row; -1 matches no position, so no row shows the check until the
     * first tap.
     */
    var selectedIndex: Int = -1
    var callback: CountryPickerCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.country_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // A null entry leaves both title and flag empty, since each let-block then yields null.
        val bean = data?.get(position)

        holder.itemView.findViewById<AppCompatTextView>(R.id.title)
            .setText(bean?.let {
                holder.itemView.context.getString(
                    it.title
                )
            })
        holder.itemView.findViewById<AppCompatImageView>(R.id.flag)
            .setImageDrawable(bean?.let {
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    it.flage
                )
            })

        // INVISIBLE rather than GONE keeps the icon's space, so row content does not shift when
        // the selection moves.
        holder.itemView.findViewById<AppCompatImageView>(R.id.checkIcon).visibility =
            if (selectedIndex == position)
                View.VISIBLE
            else
                View.INVISIBLE

        holder.itemView.setOnClickListener { view ->
            selectedIndex = position
            // Rebinding every row is what hides the check on the previously selected row before
            // the callback runs.
            notifyDataSetChanged()
            callback?.callback(position)
        }
    }
}
