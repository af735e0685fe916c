/*
 * Lists languages for a single choice: each row shows its title and a check icon only on the row
 * at selectedIndex. selectedIndex starts at -1, so nothing is checked at first.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.holder.LanguageViewHolder
import com.obrazo.obrazo.models.LanguageModel

class LanguageChooseAdapter(languageArrayLIst: ArrayList<LanguageModel>) : BaseAdapter<LanguageModel, LanguageViewHolder>(languageArrayLIst) {
    var selectedIndex: Int=-1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model: LanguageModel? = data?.get(position)
        // title holds a string resource id, which is resolved here. A null model or title leaves
        // the text null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = model?.title?.let {
            holder.itemView.context.getString(it)
        }
        holder.itemView.findViewById<AppCompatImageView>(R.id.checkIcon).visibility=if (selectedIndex==position) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // A tap records the row and rebinds every row, which hides the old check and shows the
            // new one.
            selectedIndex=position
            notifyDataSetChanged()
        }
    }
}
