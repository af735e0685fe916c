/*
 * Shows the side menu's country flags. The selected country is drawn with its colored flag and
 * every other country with its other icon. Tapping a row passes its position to the view model's
 * updateSelectedCountry. The rows come from the view model's sideMenuItems, which are handed to a
 * single-selection base adapter together with -1.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseSingleSelectionAdapter
import com.obrazo.obrazo.models.SideMenuCountryModel
import com.obrazo.obrazo.vm.slidemenu.SideMenuCountryViewModel
import com.jakewharton.rxbinding4.view.clicks
import de.hdodenhof.circleimageview.CircleImageView

class SideMenuCountryAdapter(private val sideMenuCountryViewModel: SideMenuCountryViewModel) : BaseSingleSelectionAdapter<SideMenuCountryModel,SideMenuCountryViewHolder>(sideMenuCountryViewModel.sideMenuItems,-1) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SideMenuCountryViewHolder {
        val holder =
            LayoutInflater.from(parent.context).inflate(R.layout.country_side_item_layout, parent, false)
        return SideMenuCountryViewHolder(holder)
    }

    override fun onBindViewHolder(holder: SideMenuCountryViewHolder, position: Int) {



        // Nothing is drawn for a position whose entry is null, but the tap handler below is still
        // attached.
        data?.get(position)?.let {

            // Any exception while setting the background is printed and the row keeps its old
            // background, so one bad resource does not stop binding.
            try {
                holder.itemView.findViewById<CircleImageView>(R.id.sideMenuCountryItemIcon).setBackgroundResource(
                    if (it.isSelected){
                        it.coloredFlagIconRes
                    }
                    else{
                        it.nonFlagIconRes
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.itemView.clicks().subscribe {
            sideMenuCountryViewModel.updateSelectedCountry(position)


        }
    }


}
