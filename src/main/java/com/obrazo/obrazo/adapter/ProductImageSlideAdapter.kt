/*
 * Backs a ViewPager with ZoomImageView pages created in code, one per URL, each loaded by Glide
 * and removed again by destroyItem; the view itself serves as the page key.
 */
package com.obrazo.obrazo.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.obrazo.obrazo.widgets.ZoomImageView
import com.bumptech.glide.Glide

/**
 * One zoomable page per image URL.
 */
class ProductImageSlideAdapter(private val activity: Activity, private val images: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ZoomImageView(activity)
        Glide.with(imageView).load(images[position]).into(imageView)
        // Added at full size in both directions so that each page fills the pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
