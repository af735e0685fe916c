/*
 * Holds the image view of a featured brand row, bound by ButterKnife.
 */
package com.obrazo.obrazo.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.obrazo.obrazo.R

class FeaturedBrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.brandImage)
    lateinit var brandImage: ImageView

    init {
        // Binding in init fills brandImage before any adapter code can read it.
        ButterKnife.bind(this, itemView)
    }
}
