/*
 * Shows a vertical list of manufacturer names, each capitalized, with a check mark and bold type
 * when the entry is marked selected, in a font picked from lang. Taps go to OnItemClickListener
 * with the entry's name and id. MultiSelectionAlphabetFilterListAdapter reassigns manufacturer and
 * lang on the same instance before each rebind.
 */
package com.obrazo.obrazo.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.databinding.MultiSelectionAlphabetNameFilterLayoutBinding
import com.obrazo.obrazo.models.manufacturers.ManufacturerItem
import com.jakewharton.rxbinding4.view.clicks

class MultiSelectionAlphabetFilterAdapter(var manufacturer:List<ManufacturerItem>?) : RecyclerView.Adapter<MultiSelectionAlphabetFilterAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
    var lang:String = ""


    class ViewHolder(var binding: MultiSelectionAlphabetNameFilterLayoutBinding) : RecyclerView.ViewHolder(binding.root)




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MultiSelectionAlphabetNameFilterLayoutBinding.inflate(
            LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Lookups go by the bound position, so a null list or null entry passes null to
        // AppUtils.capitalize.
        holder.binding.title.text= AppUtils.capitalize(manufacturer?.get(position)?.name)

        // When a click fires, the handler reads manufacturer at the position captured for this
        // bind.
        holder.itemView.clicks().subscribe() {
            onItemClickListener?.onItemClick(
                manufacturer?.get(position)?.name,
                manufacturer?.get(position)?.manufacturerId
            )
        }


        holder.binding.check.visibility = if(manufacturer?.get(position)?.isSelected == true ) View.VISIBLE else View.GONE


        // Only a lang equal to "en-gb", ignoring case, picks the English font; any other value
        // picks the Arabic one. A null result from getFont falls back to Typeface.DEFAULT.
        val font=   ResourcesCompat.getFont(
            holder.itemView.context,
            if(lang.equals("en-gb",ignoreCase = true))
                R.font.english_font else R.font.arabic_font
        ) ?: Typeface.DEFAULT

        // Style follows the same isSelected flag as the check mark, so selected rows are both
        // checked and bold.
        holder.binding.title.setTypeface(
            font,
            if (manufacturer?.get(position)?.isSelected == true ) Typeface.BOLD else Typeface.NORMAL
        )


    }


    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(brandName: String?, brandId: String?)
    }


    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return if(manufacturer==null)  0 else  manufacturer?.size ?: 0

    }
}
