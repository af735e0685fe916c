/*
 * Shows each LanguagesItem as a row inflated from language_item, with its name and a check icon
 * shown only when its selected flag is set. The adapter never changes that flag itself, so after a
 * tap the listener has to update the items and notify the adapter before the check moves.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.holder.LanguageViewHolder
import com.obrazo.obrazo.models.languages.LanguagesItem

/**
 * Language choices by name, the selected one checked. A tap reports the row position; the caller
 * updates the selection.
 */
class LanguageAdapter(context: Context?, private val languages: MutableList<LanguagesItem>) :
    RecyclerView.Adapter<LanguageViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = languages[position].name
        // INVISIBLE rather than GONE keeps the icon's space in the row, so the row's layout does
        // not shift when the selection moves.
        holder.itemView.findViewById<AppCompatImageView>(R.id.checkIcon).visibility =
            if (languages[position].selected) View.VISIBLE else View.INVISIBLE
        // The position passed on is the one bound at this call.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }
    }

    override fun getItemCount(): Int = languages.size
}
