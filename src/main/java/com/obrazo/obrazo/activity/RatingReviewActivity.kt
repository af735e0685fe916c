package com.obrazo.obrazo.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.RateReviewAdapter
import com.obrazo.obrazo.databinding.ActivityRatingReviewBinding
import com.obrazo.obrazo.models.productDetails.ReviewsItem

/**
 * Lists a product's reviews, passed by the product screen in extra "data"; add review rates the
 * product of extra "product_id" as the product screen does.
 */
class RatingReviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRatingReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(binding.toolbar)
        enableBack(true)
        setTitle(getString(R.string.reviews))
        binding.ratingList.layoutManager = LinearLayoutManager(this)
        binding.ratingList.adapter =
            RateReviewAdapter(this, intent.getParcelableArrayListExtra<ReviewsItem>("data") ?: arrayListOf())
        // The extra is read at tap time and is null if the product screen did not pass
        // "product_id".
        binding.addReview.setOnClickListener { rateProduct(intent.getStringExtra("product_id")) }
    }
}
