/*
 * Fills the side menu list from a SideMenuListViewModel and sends each row tap back to that model
 * by the row's position. The item list is read from the model's relay once, when the adapter is
 * built. Each row is inflated from one layout, then bound with an icon and a title looked up from
 * a string resource.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.vm.slidemenu.SideMenuItemViewModel
import com.obrazo.obrazo.vm.slidemenu.SideMenuListViewModel
import com.jakewharton.rxbinding4.view.clicks

/**
 * The constructor takes the relay's current value and casts it to ArrayList, so it throws if that
 * value is null or is another kind of list.
 */
class SideMenuAdapter (
    val sideMenuListViewModel: SideMenuListViewModel
) : BaseAdapter<SideMenuItemViewModel,SideMenuViewHolder>(
    sideMenuListViewModel.sideMenuListBehaviorRelay.value as ArrayList<SideMenuItemViewModel>
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        val sideMenuViewHolder = LayoutInflater.from(parent.context).inflate(R.layout.side_menu_item_layout,parent,false)
        return SideMenuViewHolder(sideMenuViewHolder)
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {

        // When data or the entry at this position is null, both the icon and the title are left as
        // they were.
        data?.get(position)?.let { holder.itemView.findViewById<AppCompatImageView>(R.id.sideMenuIcon).setImageResource(it.icon) }
        data?.get(position)?.let { holder.itemView.findViewById<AppCompatTextView>(R.id.sideMenuTitle).text = holder.itemView.resources.getString(it.titleResource) }
        // A tap passes this bind's position to toMenuItem, and the view model decides what to
        // open.
        holder.itemView.clicks().subscribe {  sideMenuListViewModel.toMenuItem(position) }

    }
}
