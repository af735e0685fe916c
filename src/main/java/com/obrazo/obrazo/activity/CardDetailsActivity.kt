package com.obrazo.obrazo.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CardStoreAdapter
import com.obrazo.obrazo.adapter.darkenColor
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.databinding.ActivityCardDetailsBinding
import com.obrazo.obrazo.models.SizeOption
import com.obrazo.obrazo.models.SizeOptions
import com.obrazo.obrazo.models.productDetails.ProductDetailsResponse
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class CardDetailsActivity : BaseActivity() {
    var binding: ActivityCardDetailsBinding? = null
    private var productDetails: ProductDetailsResponse? = null
    private val chipsMap = hashMapOf<Int, Int>() //map chip id to position of its size option
    private var selectedSizeOptionIndex = -1;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    /**
     * The toolbar and content are set up here, after onCreate has inflated and set the binding, so
     * every binding view already exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolBar()
        val items = ArrayList<Int>()
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)
        items.add(1)

        binding?.storeRecyclerView?.adapter = CardStoreAdapter(items)

        binding?.cardView?.icon?.let {
            Glide.with(it)
                .load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
                .into(it)
        }

        binding?.cardView?.iconShape?.let {
            Glide.with(it)
                .load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
                .into(it)
        }
        binding?.apply {
            Color.parseColor("#FF9901").also {
                cardView.iconShape?.setColorFilter(darkenColor(it))
                cardView.card?.setBackgroundColor(Color.parseColor("#FF9901"))
            }
            cardView.price?.text = "100 KWD"
            cardView.name?.text = "Amazon"
        }

        productDetails = ProductDetailsResponse()
        productDetails?.sizeOptions= SizeOptions()
        val sizeOption = SizeOption(
            true, "100 KWD", "6", "3", "100 KWD",
        )
          productDetails?.sizeOptions?.sizeOptions = arrayListOf(
              sizeOption, sizeOption, sizeOption, sizeOption,
              sizeOption, sizeOption, sizeOption, sizeOption
          )
        // All eight entries are one shared instance, so a change to one entry changes every chip's
        // data.
        productDetails?.sizeOptions?.sizeOptions?.let { setSizeList(it) }

        //Click Listeners to cart, bell and Wish List button
        setClicks()
    }

    /**
     * Set onclick listeners to cart, bell and wish list button
     **/
    private fun setClicks() {
        binding?.v2?.cart?.setOnClickListener {
            startActivity(CartListActivity.getCartIntent(this))
        }

        binding?.v2?.bell?.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        // A guest who taps the wish list is sent to login instead, since the wish list is only
        // opened for a logged-in user.
        binding?.v2?.wishLayout?.wishBtn?.clicks()?.subscribe {
            if (AppPrefs.isLoggedIn(this)) {
                startActivity(Intent(this, WishListActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * set toolbar properties with back button
     **/
    private fun setToolBar() {
        initToolbar(binding?.toolbarLayout?.toolbar)
        enableBack(true)
        // The non-null assertion depends on initToolbar having installed the toolbar as the action
        // bar on the line before.
        supportActionBar!!.title = getString(R.string.buy_gift_cards)
        binding?.toolbarLayout?.toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * method to set count when already user have any
     **/
    private fun setCartCount() {
        val cartCount = AppPrefs.getCartCount(this)
        // A count of zero or less hides the badge; any positive count, including counts above 9,
        // is shown as its full number.
        if (cartCount > 0) {
            if (cartCount > 9)
                binding?.v2?.cartCount?.text = cartCount.toString()
            else binding?.v2?.cartCount?.text = cartCount.toString()
            binding?.v2?.cartCount?.visibility = View.VISIBLE
        } else {
            binding?.v2?.cartCount?.visibility = View.GONE
        }
    }

    /**
     * manage cart visibility and wish list when activity is resume
     **/
    override fun onResume() {
        super.onResume()
        setCartCount()
        updateWishListCount()


    }

    /**
     * function to check wish list for product
     **/
    private fun updateWishListCount() {
        setWishList(binding?.v2?.wishLayout)
    }

    private fun setSizeList(items: ArrayList<SizeOption>) {
        // With an empty list the chip group is hidden and no chips or listeners are created.
        binding?.chipGroup?.isVisible = items.isEmpty().not()

        binding?.sizeGuideProductDetails?.apply {
            isVisible = productDetails?.sizeOptions?.sizeGuide == true
        }

        binding?.chipGroup?.removeAllViews()
        var chipPosition = 0 //variable to track chips position

        // The map is cleared together with the chip group so ids from an earlier call cannot point
        // at positions in a list that has changed.
        chipsMap.clear() //clear the map

        items.forEach { sizeOption ->
            //generate chips for size options
            var chip: Chip?
            chip = Chip(binding?.chipGroup?.context)
            chip.let { cp ->
                cp.maxLines = 1
                // setTextAppearance with only a style argument needs API 23, so older devices keep
                // the default chip text style.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                    cp.setTextAppearance(if (sizeOption.stock) R.style.chipTextAppearance else R.style.chipTextAppearanceEmpty)
                cp.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent));
                cp.shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(50f).build();
                cp.setChipBackgroundColorResource(R.color.white);
                cp.chipStrokeColor = ColorStateList.valueOf(if (sizeOption.stock) ContextCompat.getColor(this, R.color.gray_nurse_10) else ContextCompat.getColor(this, R.color.quill_gray));
                cp.chipStrokeWidth = 2f;
                cp.text = "  ${sizeOption.name}  "
                // A fresh id is needed because the chips are later found again through
                // findViewById and the map, and a shared id would make that lookup ambiguous.
                cp.id = View.generateViewId()

                // The position is recorded before the chip is added, so map values always match
                // the index of the size option in items.
                chipsMap[cp.id] = chipPosition //add to map
                chipPosition++ //increment position
                binding?.chipGroup?.addView(cp)

            }
        }

        //add click listener to chips
        chipsMap.keys.forEach { id ->
            findViewById<Chip>(id).clicks().subscribe {
                // The map lookup turns the clicked chip's generated id back into its index in
                // items; ids come from View.generateViewId, so they cannot be used as positions
                // directly.
                chipsMap[id]?.let { position ->
                    val selectedSizeOption = items[position]
                    //check if selected size is not out of stock and assign it
                    if (items[chipsMap[id] ?: 0].stock) {
                        //select chip
                        selectedSizeOptionIndex = position

                        // A quantity that is missing or not a whole number makes toInt fail or
                        // fall back to 0, so the low-stock toast shows whenever the parsed
                        // quantity is below 3, for example "2" but not "3".
                        if ((productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)?.quantity?.toInt()
                                ?: 0) < 3
                        )
                            Toast.makeText(
                                this,
                                getString(
                                    R.string.quantity_left,
                                    productDetails?.sizeOptions?.sizeOptions?.get(
                                        selectedSizeOptionIndex
                                    )?.quantity
                                ),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        binding?.totalAddedToCart?.text =
                            productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)?.price
                        // Selection is shown only by stroke colour: every chip is repainted, so
                        // the previously selected one goes back to gray and only the clicked one
                        // turns black.
                        selectChip(id)
                    }
                }
            }
        }
    }

    /**
     * function to select and unselect chip for sizes
     * @param selectedChipId chip id which is selected
     **/
    private fun selectChip(selectedChipId: Int = 0) {
        // This relies on every key in chipsMap still being a chip in this layout; setSizeList
        // keeps the map and the chip group in step.
        chipsMap.keys.forEach { id ->
            findViewById<Chip>(id).chipStrokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, if (id == selectedChipId) R.color.black else
                    R.color.gray_nurse_10
                ))
        }
    }

}
