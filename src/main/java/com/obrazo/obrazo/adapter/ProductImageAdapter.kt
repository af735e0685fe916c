/*
 * Pages product images in a ViewPager. instantiateItem inflates a ProductImageBinding per page,
 * starts a Glide load of the image's popup URL whose listener hides the loader whether the load
 * succeeds or fails, and records the binding in imageViewArrayList; destroyItem removes the page
 * and clears that slot. The page's root view is both the page and its key, and isViewFromObject
 * checks that by identity.
 */
package com.obrazo.obrazo.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.ZoomImageActivity
import com.obrazo.obrazo.databinding.ProductImageBinding
import com.obrazo.obrazo.models.productDetails.ImagesItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Product image pages, showing each image's popup size with a loader until it arrives; a tap opens them all zoomed.
 * imageViewArrayList[i] is page i's binding while the page exists, else null.
 */
class ProductImageAdapter(private val images: List<ImagesItem?>) : PagerAdapter() {

    /**
     * Starts with one null per image so that instantiateItem can assign by index; it is sized to
     * the image count at construction.
     */
    val imageViewArrayList: ArrayList<ProductImageBinding?> = ArrayList(images.map { null })

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ProductImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        Glide.with(container.context).load(images[position]?.popup)
            .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    binding.loaderImage.visibility = View.GONE
                    // Returning false lets Glide go on to set the drawable, or the error
                    // placeholder, on bannerImage.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.loaderImage.visibility = View.GONE
                    return false
                }
            })
            .into(binding.bannerImage)
        binding.root.setOnClickListener {
            it.context.startActivity(Intent(it.context, ZoomImageActivity::class.java)
                .putStringArrayListExtra(ZoomImageActivity.IMAGE_LIST, ArrayList(images.map { image -> image?.popup.orEmpty() })))
        }
        imageViewArrayList[position] = binding
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        imageViewArrayList[position] = null
    }
}
