/*
 * Shows the image strings passed in the intent as a swipeable pager, with a horizontal thumbnail
 * strip and an "N of M" counter. The pager and the strip share productImages, so the list must be
 * filled before their adapters are built. Tapping a thumbnail moves the pager, and swipes reach
 * setImage through onPageSelected, which updates the counter and scrolls the strip.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obrazo.obrazo.adapter.ImageListAdapter
import com.obrazo.obrazo.adapter.ProductImageSlideAdapter
import com.obrazo.obrazo.databinding.ActivityZoomImageBinding
import com.jakewharton.rxbinding4.view.clicks

class ZoomImageActivity : BaseActivity() {
    private val productImages = ArrayList<String>()
    private var adapter: ImageListAdapter? = null
    var binding: ActivityZoomImageBinding? = null
    private var position: Int = 0

    companion object {
        const val IMAGE_LIST = "imageList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomImageBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // A missing intent or extra falls back to an empty list, so addAll never receives null.
        productImages.addAll(
            intent?.getStringArrayListExtra(IMAGE_LIST) ?: ArrayList()
        )
        setImageViewPager()
        setImageRecycler()
        // Starts the counter and the strip at the first image, which matches the pager's default
        // first page.
        setImage(0)
        setCLicks()
    }

    private fun setCLicks() {
        binding?.close?.clicks()?.subscribe {
            onBackPressed()
        }
    }

    private fun setImageRecycler() {
        binding?.imageList?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = ImageListAdapter(this, productImages)
        binding?.imageList?.adapter = adapter
        // Here position is the tapped thumbnail index, and this.position stores it on the activity
        // field rather than on the lambda parameter.
        adapter?.setItemClickListener { view, position ->
            this.position = position
            setImage(position)
            // This also fires onPageSelected, which runs setImage again for the same index.
            binding?.viewPager?.setCurrentItem(position, true)
        }
    }

    private fun setImage(pos: Int) {
        // The counter is one-based, so index 2 of 5 images shows "3 of 5".
        binding?.imagePosition?.text = "${pos + 1} of ${productImages.size}"
        binding?.imageList?.layoutManager?.smoothScrollToPosition(binding?.imageList,
            null,
            pos)
    }

    private fun setImageViewPager() {
        val adapter = ProductImageSlideAdapter(this, productImages)
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                setImage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
