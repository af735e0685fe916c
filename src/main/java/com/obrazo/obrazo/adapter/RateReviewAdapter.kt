/*
 * Lists product reviews, one data-binding row per ReviewsItem in a fixed list. Each row is bound
 * to its review and shows the review text, set to two lines with an accent-coloured show-more
 * link. Tapping that link starts ProductDescriptionActivity with the review's text. The position
 * used in the click is the one captured when the row was bound.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.ProductDescriptionActivity
import com.obrazo.obrazo.appUtils.ActivityUtils
import com.obrazo.obrazo.databinding.RateReviewAdapterViewBinding
import com.obrazo.obrazo.models.productDetails.ReviewsItem

class RateReviewAdapter(private val context: Context, private val reviewsItems: List<ReviewsItem>) : RecyclerView.Adapter<RateReviewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RateReviewAdapterViewBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflating with the parent and attachToRoot false gives the view the parent's layout
         * params and leaves attaching to RecyclerView. The cast below only holds because
         * rate_review_adapter_view generates RateReviewAdapterViewBinding.
         */
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rate_review_adapter_view,
            parent,
            false
        )
        return ViewHolder(binding as RateReviewAdapterViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole review goes to the layout's rateDtls variable for its expressions, while the
        // description text is also set directly on the view.
        holder.binding.setRateDtls(reviewsItems[position])
        holder.binding.rateDescription.text = reviewsItems[position].text
        holder.binding.rateDescription.setShowingLine(2)
        holder.binding.rateDescription.setShowMoreColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.colorAccent
            )
        )
        holder.binding.rateDescription.setClickableSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline; the colour set above still marks the link.
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                val intent = Intent(
                    holder.itemView.context,
                    ProductDescriptionActivity::class.java
                )
                // The activity receives -1 as productId together with this review's text under the
                // key "text".
                intent.putExtra("productId", -1)
                intent.putExtra("text", reviewsItems[position].text)
                ActivityUtils.startActivity(holder.itemView.context, intent)
            }
        })
    }

    override fun getItemCount(): Int {
        // The count follows the list passed in, which this adapter never changes.
        return reviewsItems.size
    }
}
