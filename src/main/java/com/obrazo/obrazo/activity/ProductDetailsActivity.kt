/*
 * Shows one product's detail screen. It fetches the product by the id in the launching intent with
 * a Volley request, then fills the image pager, size chips, colour variants, prices, wishlist and
 * cart state, and a horizontal list of suggested products. Click streams are wired once in
 * onPostCreate through setClicks. Picking a colour variant or a suggested product reloads this
 * same screen through getProductDetails, which resets the size and image selection first. The
 * parsed productDetails is shared by most handlers and stays null until the first response is
 * parsed. The chosen size index, set from chips or from the bottom sheet, is sent with add-to-cart
 * requests, and view, wishlist and cart actions also log analytics events.
 */
package com.obrazo.obrazo.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CustomerAlsoBoughtAdapter
import com.obrazo.obrazo.adapter.ProductColorItemAdapter
import com.obrazo.obrazo.adapter.ProductImageAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.FlyCartAnimation
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityProductDetailsBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.dialog.SizeOptionsBottomSheetFragment
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.ProductColorVariant
import com.obrazo.obrazo.models.ReviewBody
import com.obrazo.obrazo.models.ReviewsResponse
import com.obrazo.obrazo.models.SizeOption
import com.obrazo.obrazo.models.SizeOptions
import com.obrazo.obrazo.models.productDetails.ImagesItem
import com.obrazo.obrazo.models.productDetails.OptionsItem
import com.obrazo.obrazo.models.productDetails.ProductDetailsResponse
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.obrazo.obrazo.models.productList.categoryProducts.CategoryProductResponse
import com.obrazo.obrazo.models.wishlist.AddToWishlistResponse
import com.obrazo.obrazo.models.wishlist.RemoveWishlistResponse
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import com.willy.ratingbar.ScaleRatingBar
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ProductDetailsActivity : BaseActivity() {
    /**
     * Read from the IgnoreStoreKey extra in onPostCreate and only forwarded to the brand product
     * list opened by onBrandClick.
     */
    private var ignoreStore = false
    /**
     * Maps the generated view id of each size chip to that option's index in the size list.
     * setSizeList rebuilds it on every load, and its keys drive chip clicks and stroke colour
     * updates.
     */
    private val chipsMap = HashMap<Int, Int>()
    var dialog: Dialog? = null
    /**
     * Index into productDetails.sizeOptions.sizeOptions, or -1 when no size is chosen.
     * getProductDetails resets it, addToCartClick opens the size sheet while it is -1, and
     * addToCart sends option ids only when it is a valid index.
     */
    private var selectedSizeOptionIndex = -1
    /**
     * Read once in onPostCreate from the "currency" entry of MySingleton and passed to the
     * analytics calls.
     */
    private var currencyCode: String? = null
    private var productListAdapter: CustomerAlsoBoughtAdapter? = null
    /**
     * Assigned at the start of onPostCreate. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Replaced by every details response that parses, including ones whose error code is not 0, so
     * handlers must check stock and fields rather than assume a good load.
     */
    private var productDetails: ProductDetailsResponse? = null
    private var productColorItemAdapter: ProductColorItemAdapter? = null
    /**
     * Current page of the image pager. The page listener keeps it updated and getProductDetails
     * resets it to 0. addToCart uses it to pick the image for the fly-to-cart animation.
     */
    private var selectedImageIndex = 0
    /**
     * Page to restore after a colour variant reload, where 0 means none. setProductDetails applies
     * it only once the new image list is long enough, and then clears it.
     */
    private var scrollToPosition = 0
    /**
     * Created in onPostCreate and shown after each successful add to cart.
     */
    private var addedToCartDialog: AddedToCartDialog? = null
    private var binding: ActivityProductDetailsBinding? = null
    /**
     * Set to true before the category request in onScrollForAlsoBought. Nothing in this class sets
     * it back, so that request is made at most once for each activity instance.
     */
    private var isLoading = false

    /**
     * Filled from the "customtabs" entry titled "How To Use" in each details response.
     */
    private var howToUse =
        ""
    /**
     * Backing list handed to CustomerAlsoBoughtAdapter. It is cleared and refilled in place and
     * the adapter is then notified, so this list instance must stay the same one the adapter
     * holds.
     */
    private val products: MutableList<ProductsItem> =
        ArrayList()
    /**
     * Cleared at the start of each successful details load.
     */
    private val options: MutableList<OptionsItem> =
        ArrayList()
    /**
     * Every entry is copied into the add-to-cart request after the product and size parameters, so
     * a key here overrides one set earlier.
     */
    private val optionValues =
        HashMap<String, String>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only the layout is inflated here. All other setup waits for onPostCreate, which runs
        // after onCreate and onStart.
        binding = ActivityProductDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        // Must run first, because the dialog, MySingleton, the toolbar and every request below use
        // context.
        context = this
        addedToCartDialog = AddedToCartDialog(this)
        ignoreStore = intent.getBooleanExtra(IgnoreStoreKey, false)
        // Stored so that getProductDetailsIntent can finish this instance when another product
        // screen is about to open.
        AppConstant.productDetailsActivity = this
        currencyCode = MySingleton.getInstance(context).getData("currency")
        setToolBar()
        // The content stays hidden until a details response has been parsed, and the error text
        // stays hidden until a failure.
        binding?.mainView?.visibility = View.INVISIBLE
        binding?.errorMessage?.visibility = View.INVISIBLE
        val intent = intent
        if (intent != null) {
            val productId = intent.getStringExtra(PRODUCT_ID)
            // Without a PRODUCT_ID extra no request is made, and the screen stays on its hidden
            // state.
            productId?.let { getProductDetails(it) }
        }
        // Runs after the request is enqueued. Volley delivers the response later on the main
        // thread, so productDetails is still null while the listeners are set.
        setClicks()
        binding?.v2?.share?.visibility = View.VISIBLE
        binding?.v2?.wishLayout?.wishBtn?.visibility = View.VISIBLE
    }

    private fun setClicks() {
        // The toolbar wish button opens the wishlist screen when the user is logged in and the
        // login screen otherwise.
        binding?.v2?.wishLayout?.wishBtn?.let {
            it.clicks().subscribe {
                if (AppPrefs.isLoggedIn(context)) {
                    startActivity(
                        Intent(
                            context,
                            WishListActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            context,
                            LoginActivity::class.java
                        )
                    )
                }
            }
        }

        binding?.sizeGuideProductDetails?.let {
            it.clicks().subscribe {
                val intent = Intent(
                    this@ProductDetailsActivity,
                    SizeGuideActivity::class.java
                )
                // The size guide screen gets the image URL from sizeOptions, or an empty string
                // when there is none.
                intent.putExtra(
                    "sizeGuideImageUrlKey",
                    productDetails?.sizeOptions?.sizeGuideImage ?: emptyString
                )
                startActivity(intent)
            }
        }

        binding?.llDescription?.let {
            // The description tab highlights its label and puts the product description back into
            // the expandable text view.
            it.clicks().subscribe {
                binding?.btnDescription?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.colorAccent
                    )
                )
                binding?.tvDescHowToUse?.text = productDetails?.description
            }
        }

        binding?.imgWishList?.let { it ->
            it.clicks().subscribe {
                // The toggle is optimistic: the icon and isWishlistStatus change at once, before
                // the server answers. Removal does not check login, while adding requires it and
                // otherwise opens the login screen.
                if (productDetails?.isWishlistStatus == true) {
                    binding?.imgWishList?.icon = ContextCompat.getDrawable(
                        context, R.drawable.ic_heart
                    )
                    removeFromWishList("" + productDetails?.productId)
                    productDetails?.isWishlistStatus = false
                } else {
                    if (AppPrefs.isLoggedIn(context)) {
                        productDetails?.isWishlistStatus = true
                        binding?.imgWishList?.icon = ContextCompat.getDrawable(
                            context, R.drawable.ic_filled_heart
                        )
                        addToWishList("" + productDetails?.productId)
                        // The application-level wishlist event uses the regular price parsed to a
                        // double, not the special price.
                        MyApplication.getInstance()?.logAddedToWishlistEvent(
                            "Add to Wishlist",
                            productDetails?.productId.toString(),
                            currencyCode,
                            AppUtils.getDoublePrice(productDetails?.price ?: emptyString)
                        )
                    } else {
                        startActivity(
                            Intent(
                                context, LoginActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        // Only onPageSelected matters: it keeps selectedImageIndex on the visible page for the
        // cart animation and for colour variant reloads.
        binding?.imagePager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedImageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding?.v2?.cart?.let {
            it.clicks().subscribe {
                startActivity(CartListActivity.getCartIntent(context))
            }
        }

        binding?.v2?.bell?.let {
            it.clicks().subscribe {
                startActivity(
                    Intent(
                        context,
                        NotificationActivity::class.java
                    )
                )
            }
        }

        binding?.rlAddtoCart?.let {
            it.clicks().subscribe {
                addToCartClick()
            }
        }

        // The span in the description view opens the full description screen for the current
        // product id, and its underline is turned off in updateDrawState.
        binding?.tvDescHowToUse?.setClickableSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(
                    this@ProductDetailsActivity, ProductDescriptionActivity::class.java
                )
                intent.putExtra("productId", productDetails?.productId)
                startActivity(intent)
            }
        })

        // Sharing builds a deep link asynchronously, see createProductLink.
        binding?.v2?.share?.setOnClickListener { v: View? ->
            createProductLink()
        }

        // The try-it screen gets the whole productDetails object as an extra under PRODUCT_ITEM.
        // The button is only visible when setProductDetails found augmented reality enabled.
        binding?.productTryIt?.setOnClickListener { view: View? ->
            val intent = Intent(
                this@ProductDetailsActivity,
                MakeupActivity::class.java
            )
            intent.putExtra(PRODUCT_ITEM, productDetails)
            startActivity(intent)
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices never load
        // category suggestions on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This is checked before the details response arrives, so the scroll listener is
            // normally registered. onScrollForAlsoBought checks alsoLikeProducts again once data
            // is present.
            if (productDetails?.alsoLikeProducts == null) {
                binding?.scrollView?.setOnScrollChangeListener(
                    View.OnScrollChangeListener { _, _, _, _, _ ->
                        onScrollForAlsoBought()
                    })
            }
        }
    }

    /**
     * Adds the current product to the cart or steers the user. Out of stock shows a message. If a
     * size is required, options exist and none is chosen, the size sheet opens instead. For
     * example, with requiredNew true, three options and an index of -1, the sheet is shown.
     */
    private fun addToCartClick() {
        if (productDetails?.stock == true) {
            if (productDetails?.sizeOptions?.requiredNew == true && productDetails?.sizeOptions?.sizeOptions?.isNotEmpty() == true && selectedSizeOptionIndex == -1) {
                showSizeBottomSheet()
            } else {
                // The string template sends the product id as text to addToCart, which attaches
                // the chosen size ids.
                addToCart("" + productDetails?.productId)
                MyApplication.getInstance()?.logAddedToCartEvent(
                    "Add to Cart",
                    productDetails?.productId.toString(),
                    currencyCode,
                    AppUtils.getDoublePrice(productDetails?.price ?: emptyString)
                )
                // One add-to-cart event is logged for each add.
                FacebookAppLoggerHelper.setEventLog(
                    "fb_mobile_add_to_cart",
                    FacebookAppLoggerHelper.getAddToCartBundle(
                        productDetails?.productId.toString(),
                        productDetails?.name, currencyCode
                    )
                )
            }
        } else {
            // Out-of-stock products get the shared out-of-stock message keyed by the product id.
            AppUtils.showOutOfStockMsg(
                context,
                productDetails?.productId.toString()
            )
        }
    }

    // Loads products of the first category once the bottom of the scroll view is reached
    private fun onScrollForAlsoBought() {
        // Bottom detection: scrollY plus the view height is compared with the measured height of
        // the single child. For example, 1200 + 800 = 2000 against a content height of 2000 counts
        // as the bottom.
        val totalHeight = (binding?.scrollView?.scrollY ?: 0) + (binding?.scrollView?.height ?: 0)
        if (totalHeight >= (binding?.scrollView?.getChildAt(0)?.measuredHeight ?: 0)) {
            if (!isLoading) {
                // Runs only when the details response carried no alsoLikeProducts list. isLoading
                // blocks repeat requests from further scroll events.
                if (productDetails?.alsoLikeProducts == null) {
                    isLoading = true
                    if (productDetails?.categories?.isNotEmpty() == true) {
                        // The first category's path is sent, or an empty string when it is null.
                        // With no categories at all nothing is requested, but isLoading still
                        // stays true.
                        getAlsoBoughtProducts(if (productDetails?.categories?.get(0)?.path != null) productDetails?.categories?.get(0)?.path.toString() else emptyString)
                    }
                }
            }
        }
    }

    /**
     * Builds a short share link for the product and opens the system share chooser with the name
     * and the URL. Nothing happens before details have loaded.
     */
    private fun createProductLink() {
        if (productDetails == null) return
        // custom_random carries the current time in milliseconds, so the control parameters differ
        // on every share. typeId and Id match the custom metadata set on the content object below.
        val properties = LinkProperties()
            .addControlParameter(
                "desktop_url", ApiConstantsUtils.getApiConstants(this).productUrlPath
                        + productDetails?.productId
            )
            .addControlParameter(
                "typeId",
                "1"
            )
            .addControlParameter(
                "Id",
                productDetails?.productId.toString()
            )
            .addControlParameter(
                "custom_random",
                Calendar.getInstance().timeInMillis.toString()
            )
            .setFeature("sharing")
        // generateShortUrl runs asynchronously, and the chooser opens from its callback with the
        // name and URL on separate lines. The BranchError argument is ignored.
        BranchUniversalObject()
            .setTitle(productDetails?.name ?: "")
            .setContentImageUrl(if ((productDetails?.images?.size ?: 0) > 0) productDetails?.images?.get(0)?.thumb ?: "" else "")
            .setContentDescription(productDetails?.description)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata(
                        "typeId",
                        "1"
                    )
                    .addCustomMetadata(
                        "Id",
                        productDetails?.productId.toString()
                    )
            )
            .generateShortUrl(context, properties) { url: String?, _: BranchError? ->
                ShareCompat.IntentBuilder(this).setType("text/plain")
                    .setChooserTitle(getString(R.string.share_product))
                    .setText(productDetails?.name + "\n" + url)
                    .startChooser()
            }
    }

    private fun setToolBar() {
        val toolbar = binding?.toolbarViewLayout?.toolbar
        initToolbar(toolbar)
        enableBack(true)
    }

    /**
     * Loads a product by id and renders it. It is used for the first load and again for colour
     * variant and suggestion clicks. Selection state is reset and the skeleton veil shown before
     * the request is queued, and both listeners remove the veil and the loading image.
     */
    private fun getProductDetails(productId: String) {
        selectedImageIndex = 0
        selectedSizeOptionIndex = -1
        binding?.veilLayout?.veil()
        binding?.loadingImageProductDetails?.visibility = View.VISIBLE

        val successListener = Response.Listener { resp: String ->
            showLoading.accept(false)
            binding?.veilLayout?.unVeil()
            binding?.veilLayout?.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
            binding?.loadingImageProductDetails?.visibility = View.GONE
            try {
                val jsonObject =
                    JSONObject(VolleyApiRequest.formatUtf8(resp))
                productDetails = VolleyApiRequest.parseDetails(resp)
                // The view event is sent before the error check, so it is also sent for responses
                // that report an error.
                addViewItemToAdjust(productDetails)
                if (productDetails?.error == 0 && productDetails != null) {
                    // The literal two-character sequence backslash-n in the description is turned
                    // into the platform line separator. If that system property were null, the let
                    // would yield null and the description would become null.
                    productDetails?.description =
                        System.getProperty("line.separator")?.let { productDetails?.description?.replace("\\n", it) }
                    options.clear()
                    // Size chips are built only for a non-empty size list. Otherwise the size
                    // block and the divider line are hidden.
                    if (productDetails?.sizeOptions != null && productDetails?.sizeOptions?.sizeOptions?.isNotEmpty() == true) {
                        binding?.optionsLine?.visibility = View.VISIBLE
                        binding?.productSizeVariantView?.visibility = View.VISIBLE
                        productDetails?.sizeOptions?.sizeOptions?.let {
                            setSizeList(
                                it
                            )
                        }
                    } else {
                        binding?.optionsLine?.visibility = View.GONE
                        binding?.productSizeVariantView?.visibility = View.GONE
                    }
                    // Colour variants come from optionsRelatedProduct. Each variant can reload the
                    // screen with another product id through setColorList.
                    if (productDetails?.optionsRelatedProduct != null && productDetails?.optionsRelatedProduct?.isNotEmpty() == true) {
                        binding?.optionsLine?.visibility = View.VISIBLE
                        binding?.productColorVariantView?.visibility = View.VISIBLE
                        productDetails?.optionsRelatedProduct?.let {
                            setColorList(
                                it
                            )
                        }
                    } else {
                        binding?.optionsLine?.visibility = View.GONE
                        binding?.productColorVariantView?.visibility = View.GONE
                    }
                    setSku(productDetails?.sku)
                    productDetails?.images?.let {
                        setImagePager(
                            it
                        )
                    }
                    setProductDetails(productDetails)
                    val alsoLikeProducts = productDetails?.alsoLikeProducts
                    // Suggestions sent with the details replace the shared list in place. When the
                    // list is empty the section is hidden, and when no list is sent the section is
                    // hidden and loading is left to the scroll listener.
                    if (alsoLikeProducts != null) {
                        products.clear()
                        products.addAll(alsoLikeProducts)
                        productListAdapter?.notifyDataSetChanged()
                        if (products.isEmpty()) {
                            binding?.suggestedProducts?.visibility = View.GONE
                        }
                    } else {
                        binding?.suggestedProducts?.visibility = View.GONE
                    }
                    binding?.mainView?.visibility = View.VISIBLE
                    binding?.errorMessage?.visibility = View.INVISIBLE
                    // Its own try block means a missing or malformed customtabs section is only
                    // logged and does not switch the screen to the error state. If several tabs
                    // match, the last one wins.
                    try {
                        val customTabs = jsonObject.getJSONObject("customtabs")
                        val tabs =
                            customTabs.getJSONArray("customtabs")
                        for (i in 0 until tabs.length()) {
                            if (tabs.getJSONObject(i).getString("title")
                                    .equals("How To Use", ignoreCase = true)
                            ) {
                                howToUse = tabs.getJSONObject(i).getString("description")
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.e("How To Use Exception: ", e.message)
                    }
                } else {
                    // For a non-zero error code the code and message go to checkToken, and the
                    // content stays hidden.
                    productDetails?.let { checkToken(it.error, productDetails?.message) }
                }
            } catch (e: Exception) {
                AppLogger.e("Product Details Exception: ", e.message)
                e.printStackTrace()
                // Any parse or render failure hides the content and shows the error text.
                binding?.mainView?.visibility = View.INVISIBLE
                binding?.errorMessage?.visibility = View.VISIBLE
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            binding?.veilLayout?.unVeil()
            binding?.veilLayout?.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
            binding?.loadingImageProductDetails?.visibility = View.GONE
            showLoading.accept(false)
            AppLogger.e("Product Details Error: ", "error")
            binding?.mainView?.visibility = View.INVISIBLE
            binding?.errorMessage?.visibility = View.VISIBLE
            // checkToken in the base class receives the VolleyError itself, not a code and
            // message.
            checkToken(error)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(context) ?: emptyString
        map["product_id"] = productId
        // The ignore-store flag is read and then cleared at once, so it applies to just one
        // request: whichever of this call and getAlsoBoughtProducts runs first.
        map["ignore_store"] = if (AppPrefs.isNotificationIgnore(context)) "1" else "0"
        AppPrefs.setNotificationIgnore(context, false)
        // The screen width in pixels is sent, and the same value sets the pager height in
        // setImagePager.
        map["width"] = "" + AppUtils.getScreenWidth(this)
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_PRODUCT_DETAILS, map, successListener, errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * A null or empty SKU hides the SKU view. Any other SKU is shown as it is.
     */
    private fun setSku(sku: String?) {
        binding?.productSku?.text = if (sku != null && sku.isNotEmpty()) sku else ""
        binding?.productSku?.visibility = if (sku == null || sku.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Builds one pill-shaped Chip per size option in list order. In-stock options get a black
     * stroke and chipTextAppearance, and the others get quill_gray with chipTextAppearanceEmpty.
     * The ripple is transparent and the background white.
     */
    private fun setSizeList(sizeOptionList: ArrayList<SizeOption>) {
        binding?.chipGroup?.visibility = if (sizeOptionList.isEmpty()) View.GONE else View.VISIBLE
        binding?.sizeGuideProductDetails?.visibility =
            if (productDetails?.sizeOptions?.sizeGuide == true) View.VISIBLE else View.GONE
        // Old chips and their id mapping are dropped first, so a reload never mixes sizes from two
        // products.
        binding?.chipGroup?.removeAllViews()
        chipsMap.clear()
        var i = 0
        for (sizeOption in sizeOptionList) {
            val chip = Chip(binding?.chipGroup?.context)
            chip.maxLines = 1
            // The text appearance is only set on API 24 and above, because the check is strictly
            // greater than M. Older devices keep the default chip text style and rely on stroke
            // colour alone.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                chip.setTextAppearance(
                    if (sizeOption.stock) R.style.chipTextAppearance else
                        R.style.chipTextAppearanceEmpty
                )
            }
            chip.rippleColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
            chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(50f)
                .build()
            chip.setChipBackgroundColorResource(R.color.white)
            chip.chipStrokeWidth = 2f
            chip.chipStrokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (sizeOption.stock) R.color.black else R.color.quill_gray
                )
            )
            // Two spaces pad each side of the name, widening the chip around its text.
            chip.text = "  " + sizeOption.name + "  "
            // Generated ids let findViewById find the chips later, and chipsMap ties each id to
            // the option's position.
            chip.id = View.generateViewId()
            chipsMap[chip.id] = i
            binding?.chipGroup?.addView(chip)
            i++
        }

        // Click streams are attached after all chips are added, and each one passes its own id
        // together with the same option list.
        for (chipId in chipsMap.keys) {
            findViewById<View>(chipId).clicks().subscribe {
                onSizeChipClick(chipId, sizeOptionList)
            }
        }
    }

    /**
     * A chip click selects a size only when that option's stock flag is true. For example, a chip
     * mapped to index 2 with stock true sets the index to 2, shows option 2's price as given by
     * the server, and highlights the chip. Clicks on out-of-stock chips do nothing.
     */
    private fun onSizeChipClick(chipId: Int, sizeOptionList: ArrayList<SizeOption>) {
        // An id not in chipsMap returns at once, so the index below is always a valid position
        // from this build.
        val index: Int = chipsMap[chipId] ?: return
        val sizeOption = sizeOptionList[index]
        val isStockEmpty = sizeOptionList[chipsMap[chipId] ?: 0].stock
        if (isStockEmpty) {
            selectedSizeOptionIndex = index
            val quantity =
                productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)?.quantity
            val count = quantity?.toInt() ?: 0
            binding?.newPrice?.text =
                productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)?.price
            selectChip(chipId)
        }
    }


    /**
     * Recolours every chip stroke: secondColor for the selected id, black for in-stock options and
     * quill_gray otherwise. An index beyond the current size list also gets quill_gray. The
     * default of 0 never matches a generated id, because generated ids start at 1, so calling it
     * without an argument shows only stock colours.
     */
    private fun selectChip(selectedChipId: Int = 0) {
        for (chipId in chipsMap.keys) {
            val chip = findViewById<Chip>(chipId)
            chip.chipStrokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (chipId == selectedChipId) R.color.secondColor else
                        if ((productDetails?.sizeOptions
                                ?.sizeOptions?.size ?: 0) > (chipsMap[chipId] ?: 0)
                        ) if (productDetails?.sizeOptions?.sizeOptions?.get(
                                chipsMap[chipId] ?: 0
                            )?.stock == true
                        ) {
                            R.color.black
                        } else {
                            R.color.quill_gray
                        }
                        else
                            R.color.quill_gray
                )
            )
        }
    }

    private fun setImagePager(
        productImageList: List<ImagesItem?>
    ) {
        // Setting the height to the screen width makes the pager square. The adapter and indicator
        // are replaced on every load.
        val size = AppUtils.getScreenWidth(this)
        binding?.imagePager?.layoutParams?.height = size
        binding?.imagePager?.adapter = ProductImageAdapter(productImageList)
        binding?.pagerIndicator?.setViewPager(binding?.imagePager)
    }

    /**
     * Renders the loaded product. It is called only from the details success path, so its
     * parameter is the same object as the field.
     */
    private fun setProductDetails(productDetails: ProductDetailsResponse?) {
        // The title is the capitalized name read as HTML in compact mode, so entities and tags in
        // the name are rendered instead of shown raw.
        super.setTitle(
            HtmlCompat.fromHtml(
                AppUtils.capitalize(productDetails?.name), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
        binding?.productName?.text = productDetails?.name?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // The icon here reflects the server's wishlist status. It uses the white heart drawables,
        // while the click handler switches to ic_heart or ic_filled_heart.
        if (productDetails?.isWishlistStatus == true) {
            binding?.imgWishList?.icon =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_heart_white_filled
                )
        } else {
            binding?.imgWishList?.icon =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_heart_white_empty
                )
        }
        binding?.tvDescHowToUse?.text = this.productDetails?.description
        // The description collapses to four lines, with an accent-coloured show-more control.
        binding?.tvDescHowToUse?.setShowingLine(4)
        binding?.tvDescHowToUse?.setShowMoreColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
        )

        // In stock, the button says add to bag on black and the wishlist block takes its dimension
        // width. Out of stock, it says notify me on the accent colour and the wishlist block is
        // collapsed to zero width.
        if (productDetails?.stock == true) {
            binding?.tvAddToCart?.setText(R.string.add_to_bag)
            binding?.rlAddtoCart?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlack
                )
            )
            val iParams =
                binding?.wishListRelativeLayout?.layoutParams
            iParams?.width = resources.getDimensionPixelOffset(
                R.dimen.wish_list_width
            )
            binding?.wishListRelativeLayout?.layoutParams = iParams

        } else {
            binding?.tvAddToCart?.setText(R.string.notifyMe)
            binding?.rlAddtoCart?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            val iParams =
                binding?.wishListRelativeLayout?.layoutParams
            iParams?.width = 0

            binding?.wishListRelativeLayout?.layoutParams = iParams
        }

        // The string "false" in any letter case means there is no special price: the regular price
        // is shown alone. Otherwise the special price is shown as the new price and the regular
        // one is struck through. The viewed-content event gets whichever price is effective.
        if (productDetails?.special.equals("false", ignoreCase = true)) {
            binding?.newPrice?.text = AppUtils.getFormattedPrice(productDetails?.price ?: emptyString)
            binding?.oldPrice?.visibility = View.GONE
            MyApplication.getInstance()?.logViewedContentEvent(
                "Product Details", productDetails?.productId.toString(), currencyCode, AppUtils.getDoublePrice(productDetails?.price ?: emptyString)
            )
        } else {
            binding?.newPrice?.text =
                AppUtils.getFormattedPrice(
                    productDetails?.special ?: emptyString
                )
            binding?.oldPrice?.text = AppUtils.getFormattedPrice(
                productDetails?.price ?: emptyString
            )
            // The strike-through flag is ORed onto the existing paint flags so other text flags
            // stay set.
            binding?.oldPrice?.paintFlags =
                (binding?.oldPrice?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
            MyApplication.getInstance()?.logViewedContentEvent(
                "Product Details", productDetails?.productId.toString(), currencyCode, AppUtils.getDoublePrice(productDetails?.special ?: emptyString)
            )
        }
        binding?.brandName?.text = productDetails?.manufacturer

        // The brand name opens the manufacturer's product list, see onBrandClick.
        binding?.brandName?.setOnClickListener { v: View? -> onBrandClick(productDetails) }
        // A null rating shows as 0 stars.
        binding?.productRating?.rating = productDetails?.rating?.toFloat() ?: 0F

        setDescriptionAndHowToUse()

        setAlsoBoughtProducts()

        setUserRating()

        // With zero reviews a click starts rating the product. Otherwise the reviews are fetched
        // first and then shown on their own screen.
        binding?.reviewProductDetails?.let {
            it.clicks().subscribe {
                if (productDetails?.noOfReview == 0) {
                    rateProduct(productDetails?.productId?.toString())
                } else {
                    getProductReview()
                }
            }
        }

        // For example, noOfReview 12 shows "12" followed by the reviews string. Zero shows the
        // be-the-first text.
        binding?.reviewProductDetails?.text = if (productDetails?.noOfReview == 0) {
            getString(R.string.be_the_first_to_review)
        } else productDetails?.noOfReview?.toString() + " " + getString(R.string.reviews)

        // The try-it button needs API 24 or higher and isAugmentedRealityStatus equal to 1.
        // Anything else hides it.
        binding?.productTryIt?.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (productDetails == null) {
                    View.GONE
                } else {
                    if (productDetails.isAugmentedRealityStatus == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            } else {
                View.GONE
            }
        // Restores the image page kept from before a colour variant switch. For example, page 3
        // with five images jumps to page 3 and clears the value. With only two images the value is
        // kept.
        if (scrollToPosition != 0) {
            val size: Int = this.productDetails?.images?.size ?: 0
            if (size > scrollToPosition) {
                binding?.imagePager?.setCurrentItem(scrollToPosition, true)
                scrollToPosition = 0
            }
        }
    }

    /**
     * The colour adapter is rebuilt for each product. Picking a variant records the current image
     * page, reloads the screen with the variant's product id, and scrolls to the top.
     */
    private fun setColorList(productColorList: ArrayList<ProductColorVariant>) {
        productColorItemAdapter = ProductColorItemAdapter(productColorList)
        productColorItemAdapter?.callback =
            object : ProductColorItemAdapter.SelectedItemCallback {
                override fun selectedItem(position: Int) {
                    scrollToPosition = selectedImageIndex
                    productColorItemAdapter?.data?.get(position)?.productId?.let {
                        getProductDetails(it)
                    }
                    // fling(0) stops any fling still running, so smoothScrollTo can bring the page
                    // back to the top.
                    binding?.scrollView?.fling(0)
                    binding?.scrollView?.smoothScrollTo(0, 0)
                }
            }

        binding?.productColorVariantRecyclerView?.adapter = productColorItemAdapter
    }

    /**
     * Opens the product list for the manufacturer's name and id, passing ignoreStore from the
     * launching intent.
     */
    private fun onBrandClick(category: ProductDetailsResponse?) {
        startActivity(
            ProductListActivity.getProductListIntent(
                context,
                category?.manufacturer,
                category?.manufacturerId, emptyString, 2, ignoreStore
            )
        )
    }

    private fun setDescriptionAndHowToUse() {}

    /**
     * Fetches reviews through the Retrofit interface. The call runs on the IO scheduler and the
     * result is handled on the main thread. The disposable goes into the base class's
     * compositeDisposable.
     */
    private fun getProductReview() {
        showLoading.accept(true)

        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                .getReviews(
                    ReviewBody(
                        if (productDetails != null)
                            productDetails?.productId.toString()
                        else "",
                        AppPrefs.getDeviceToken(this)
                    ),
                    ApiConstantsUtils.getApiConstants(this).getReviews
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> onReviewsResponse(response) },
                    { throwable -> onReviewsError(throwable) }
                ))

    }

    /**
     * Opens the review list only when error is exactly 0. The reviews go as a parcelable list
     * under "data" and the id under "product_id". Any other response just hides the loading
     * indicator.
     */
    private fun onReviewsResponse(response: ReviewsResponse) {
        showLoading.accept(false)
        if (response.error != null && response.error == 0) {
                val intent = Intent(
                    context, RatingReviewActivity::class.java
                )
                intent.putParcelableArrayListExtra(
                    "data",
                    response.reviews
                )
                intent.putExtra(
                    "product_id",
                    productDetails?.productId?.toString()
                )
                startActivity(intent)

        }
    }

    /**
     * Failures only hide the loading indicator. The user sees no message.
     */
    private fun onReviewsError(throwable: Throwable) {
        showLoading.accept(false)
    }

    private fun setUserRating() {}

    /**
     * Recreated on every details load around the same shared products list, with a horizontal
     * layout. Nested scrolling is turned off, so vertical scrolling stays with the outer scroll
     * view.
     */
    private fun setAlsoBoughtProducts() {
        binding?.suggestedRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        productListAdapter = context?.let { CustomerAlsoBoughtAdapter(it, products) }
        binding?.suggestedRecycler?.adapter = productListAdapter
        binding?.suggestedRecycler?.isNestedScrollingEnabled = false

        productListAdapter?.setItemClickListener(object :
            CustomerAlsoBoughtAdapter.OnItemClickListener {
            // A tapped suggestion reloads this screen with its id and scrolls back to the top,
            // instead of opening a new activity.
            override fun onItemClick(pos: Int) {
                products[pos].id?.let { getProductDetails(it) }
                binding?.scrollView?.fling(0)
                binding?.scrollView?.smoothScrollTo(0, 0)
            }

            override fun onLoadMore() {}

            // Toggles the suggestion's wishlist flag and redraws it before the server answers.
            // Logged-out users are sent to login instead.
            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(this@ProductDetailsActivity)) {
                    if (products[pos].isWishlistStatus) {
                        products[pos].isWishlistStatus = false
                        productListAdapter?.notifyDataSetChanged()
                        products[pos].id?.let { removeFromWishList(it) }
                    } else {
                        products[pos].isWishlistStatus = true
                        productListAdapter?.notifyDataSetChanged()
                        products[pos].id?.let { addToWishList(it) }
                    }
                } else {
                    startActivity(
                        Intent(
                            this@ProductDetailsActivity,
                            LoginActivity::class.java
                        )
                    )
                }
            }

            // Adds the suggestion by its own id when it is in stock. Otherwise the out-of-stock
            // message is shown.
            override fun onCartClick(pos: Int) {
                if (products[pos].isStock) {
                    addToCart(products[pos].id ?: emptyString)
                    FacebookAppLoggerHelper.setEventLog("fb_mobile_add_to_cart",
                        FacebookAppLoggerHelper.getAddToCartBundle(products[pos].id.toString()
                            , products[pos].name,
                            currencyCode))
                } else {
                    AppUtils.showOutOfStockMsg(
                        context, products[pos].id ?: emptyString
                    )
                }
            }
        })
    }

    /**
     * Opens the size bottom sheet with the product's sizeOptions, or an empty SizeOptions when
     * there are none, passed as a parcelable under SHEET_DATA. The sheet reports back through two
     * callbacks.
     */
    private fun showSizeBottomSheet() {
        val supportFragmentManager = supportFragmentManager
        val bundle = Bundle()
        bundle.putParcelable(
            SHEET_DATA,
            productDetails?.sizeOptions ?: SizeOptions()
        )
        val sizeFragment = SizeOptionsBottomSheetFragment.newInstance(bundle)
        sizeFragment.optionSheetCallback = object :
            SizeOptionsBottomSheetFragment.OptionSheetCallback {
            // Choosing a size in the sheet updates the shared index and price and recolours the
            // chips with the same rules as selectChip, comparing by index instead of by id.
            override fun selectOption(i: Int) {
                selectedSizeOptionIndex = i
                binding?.newPrice?.text =
                    productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)?.price

                for (chipId in chipsMap.keys) {
                    val chip = findViewById<Chip>(chipId)
                    chip.chipStrokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            if (chipsMap[chipId] != null && chipsMap[chipId] == i) R.color.secondColor else
                                if ((productDetails?.sizeOptions
                                        ?.sizeOptions?.size ?: 0) > (chipsMap[chipId] ?: 0)
                                ) if (productDetails?.sizeOptions?.sizeOptions?.get(
                                        chipsMap[chipId] ?: 0
                                    )?.stock == true
                                ) {
                                    R.color.black
                                } else {
                                    R.color.quill_gray
                                }
                                else
                                    R.color.quill_gray
                        )
                    )
                }
            }

            // Adds the current product using the size index the sheet has just set.
            override fun addToCart() {

                addToCart("" + productDetails?.productId)
                MyApplication.getInstance()?.logAddedToCartEvent(
                    "Add to Cart",
                    productDetails?.productId.toString(),
                    currencyCode,
                    AppUtils.getDoublePrice(productDetails?.price ?: emptyString)
                )
                // Same logging as in addToCartClick, so a sheet add reports the same events
                // as a direct add.
                FacebookAppLoggerHelper.setEventLog(
                    "fb_mobile_add_to_cart",
                    FacebookAppLoggerHelper.getAddToCartBundle(
                        productDetails?.productId.toString(),
                        productDetails?.name,
                        currencyCode)
                )
            }
        }
        sizeFragment.show(supportFragmentManager, sizeFragment.tag)
    }

    /**
     * Loads the first page of up to 20 products for a category path and uses them as suggestions.
     * The argument is sent as "path", and the section is hidden on any failure or empty result.
     */
    private fun getAlsoBoughtProducts(categoryId: String) {
        val successListener = Response.Listener { resp: String ->
            AppLogger.e("Customer Also Bought Response: ", resp)
            try {
                val mainResponse: CategoryProductResponse =
                    VolleyApiRequest.parseCategoryProduct(resp)
                // Only error 0 with categoryData replaces the shared list. The section shows when
                // at least one product came back.
                if (mainResponse.error == 0) {
                    if (mainResponse.categoryData != null) {
                        products.clear()
                        products.addAll(
                            mainResponse.categoryData?.products ?: ArrayList()
                        )
                        productListAdapter?.notifyDataSetChanged()
                        binding?.suggestedProducts?.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
                    } else {
                        binding?.suggestedProducts?.visibility = View.GONE
                    }
                } else {
                    checkToken(mainResponse.error, mainResponse.message)
                    binding?.suggestedProducts?.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding?.suggestedProducts?.visibility = View.GONE
                AppLogger.e("Customer Also Bought Exception: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            binding?.suggestedProducts?.visibility = View.GONE
            AppLogger.e("Customer Also Bought Error: ", "error")
            checkToken(error)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(context) ?: emptyString
        map["width"] = "" + AppUtils.getScreenWidth(this)
        map["page"] = "1"
        // The same one-shot ignore-store flag as in getProductDetails: it is read, then cleared.
        map["ignore_store"] = if (AppPrefs.isNotificationIgnore(context)) "1" else "0"
        AppPrefs.setNotificationIgnore(context, false)
        map["limit"] = "20"
        map["path"] = categoryId
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_CATEGORY_PRODUCTS, map, successListener, errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * Asks the server to remove the product. On error 0 the total it returns becomes the stored
     * wish count and refreshes the badge, with 0 used when it is missing. The icon and flag were
     * already changed by the caller.
     */
    private fun removeFromWishList(productId: String) {
        showLoading.accept(true)

        val successListener = Response.Listener { resp: String ->
            showLoading.accept(false)
            AppLogger.e("Remove Wishlist Response: ", resp)
            try {
                val mainResponse: RemoveWishlistResponse =
                    VolleyApiRequest.parseWishlistRemove(resp)
                if (mainResponse.error == 0) {
                    AppPrefs.setWishCount(context, mainResponse.totalWishlist ?: 0)
                    updateWishListCount()
                } else {
                    checkToken(mainResponse.error, mainResponse.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", resp)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Remove Wishlist Error: ", "error")
            checkToken(error)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(context) ?: emptyString
        map["product_id"] = productId
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).REMOVE_FROM_WISHLIST, map, successListener, errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * Asks the server to add the product to the wishlist. The success path also sends the wishlist
     * parameter event for the loaded product and updates the stored count from the server total.
     */
    private fun addToWishList(productId: String) {
        showLoading.accept(true)
        val successListener = Response.Listener { resp: String ->
            showLoading.accept(false)
            AppLogger.e("Add Wishlist Response: ", resp)
            try {
                val mainResponse: AddToWishlistResponse =
                    VolleyApiRequest.parseWishlistAdd(resp)
                if (mainResponse.error == 0) {
                    productDetails?.let { addAdjustAdToWishList(it) }
                    AppPrefs.setWishCount(context, mainResponse.totalWishlist ?: 0)
                    updateWishListCount()
                } else {
                    checkToken(mainResponse.error, mainResponse.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Add Wishlist Exception: ", resp)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Add Wishlist Error: ", "error")
            checkToken(error)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(context) ?: emptyString
        map["product_id"] = productId
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ADD_TO_WISHLIST, map, successListener, errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

        // These two analytics events are sent as soon as the request is queued, so they do not
        // depend on the server's answer. The name field carries the fixed text "cant get".
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_wishlist",
            FirebaseAnalyticsUtils.getProductBundle(productId, "cant get")
        )
        FacebookAppLoggerHelper.setEventLog("fb_mobile_add_to_wishlist",
            FacebookAppLoggerHelper.getProductBundle(productId, "cant get", currencyCode))
    }

    /**
     * Redraws the toolbar wish layout through setWishList in the base activity.
     */
    private fun updateWishListCount() {
        setWishList(binding?.v2?.wishLayout)
    }

    /**
     * Sends an add-to-cart request for the given product id. When a valid size index is set, the
     * request also carries the option ids. On success it updates the cart badge, plays the
     * fly-to-cart animation and shows the added-to-cart dialog.
     */
    private fun addToCart(productId: String) {
        showLoading.accept(true)

        val successListener = Response.Listener { resp: String ->
            showLoading.accept(false)
            AppLogger.e("Add To Cart Response: ", resp)
            // Declared outside the try so the catch block can still toast the server message if
            // parsing failed after it was read.
            var err = 0
            var mess: String? = null
            try {
                val jsonObject = JSONObject(resp)
                err = jsonObject.getInt("error")
                mess = jsonObject["message"].toString()
                if (err == 0) {
                    // Utils.addToCartFlag gets the name and thumb of the loaded product, with a
                    // single space when there is no thumb, whatever id was added.
                    Utils.addToCartFlag(
                        this@ProductDetailsActivity,
                        productDetails?.name ?: emptyString, productDetails?.thumb ?: " "
                    )
                    productDetails?.let { addAdjustAdToCart(it) }
                    binding?.v2?.cart?.let { cart ->
                        try {
                            val imageAdapter = binding?.imagePager?.adapter as ProductImageAdapter
                            val productImageBinding =
                                imageAdapter.imageViewArrayList?.get(selectedImageIndex)
                            if (productImageBinding != null) {
                                FlyCartAnimation.animate(
                                    cart,
                                    productImageBinding.bannerImage,
                                    this@ProductDetailsActivity,
                                    R.dimen.x_animation_dim_product_details,
                                    R.dimen.y_animation_dim_product_details
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Toast.makeText(context, mess, Toast.LENGTH_SHORT).show()
                    // The local count goes up by one for each successful add, and the badge is
                    // then redrawn from AppPrefs.
                    updateCartCount(1)
                    setCartCount()
                    // Returns from the listener lambda only, leaving the request handling.
                    if(addedToCartDialog == null) return@Listener
                    addedToCartDialog?.show()
                } else {
                    checkToken(err, mess)
                }
            } catch (e: Exception) {
                AppLogger.e("Add To Cart Exception: ", e.message)
                Toast.makeText(context, mess, Toast.LENGTH_SHORT).show()
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Add To Cart Error: ", "error")
            checkToken(error)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(context) ?: emptyString
        map["product_id"] = productId
        // Option ids are sent only for an index inside the current size list. For example, index 1
        // with three options sends productOptionId and option 1's productOptionValueId, while -1
        // sends neither.
        if (selectedSizeOptionIndex != -1 && (productDetails?.sizeOptions?.sizeOptions?.size ?: 0) > selectedSizeOptionIndex) {
            map["product_option_id"] = productDetails?.sizeOptions?.productOptionId ?: emptyString
            map["product_option_value_id"] =
                productDetails?.sizeOptions?.sizeOptions?.get(selectedSizeOptionIndex)
                    ?.productOptionValueId
                    ?: emptyString
        }
        for ((key, value) in optionValues) {
            map[key] = value
        }
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ADD_TO_CART, map, successListener, errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

        // Both events are logged when the request is queued, before any reply, with "cant get" as
        // the name.
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_cart",
            FirebaseAnalyticsUtils.getProductBundle(productId, "cant get")
        )

        FacebookAppLoggerHelper.setEventLog("fb_mobile_add_to_cart",
            FacebookAppLoggerHelper.getAddToCartBundle(productId, "cant get", currencyCode))
    }

    /**
     * Cart and wish counts live in AppPrefs, so every resume redraws both badges. This also logs
     * the screen view.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Product Details")
        setCartCount()
        updateWishListCount()
    }

    private fun setCartCount() {
        // Counts of zero or less hide the badge.
        if (AppPrefs.getCartCount(context) > 0) {
            binding?.v2?.cartCount?.text = AppPrefs.getCartCount(context).toString()
            binding?.v2?.cartCount?.visibility = View.VISIBLE
        } else {
            binding?.v2?.cartCount?.visibility = View.GONE
        }
    }

    /**
     * Builds key and value pairs describing the product, the user, the price, the currency, the
     * platform and the local time. It sends them with a fixed event token through
     * Utils.addAdjustEventCallbackParameter.
     */
    private fun addAdjustAdToWishList(productDetails: ProductDetailsResponse) {
        val list = ArrayList<AdjustModel>()
        var obj = AdjustModel()
        obj.key = "item_id"
        obj.value = """${productDetails.productId}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_name"
        obj.value = """${productDetails.name.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_category"
        obj.value = """${productDetails.itemCategory.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_brand"
        obj.value = """${productDetails.manufacturer.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "sku"
        obj.value = """${productDetails.sku.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "upc"
        obj.value = """${productDetails.upc.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "user_id"
        obj.value = AppPrefs.getUserId(context)
        list.add(obj)
        obj = AdjustModel()
        obj.key = "price"
        // The special price is used unless it equals "false" exactly, with case counting here. The
        // currency symbol is stripped by Utils.
        obj.value = Utils.removeCurrencyFromPrice(
            this@ProductDetailsActivity,
            if (productDetails.special == "false") productDetails.price else productDetails.special
        )
        list.add(obj)
        obj = AdjustModel()
        obj.key = "currency"
        obj.value = MySingleton.getInstance(context)?.getData("currency")
        list.add(obj)
        obj = AdjustModel()
        obj.key = "os"
        obj.value = "Android"
        list.add(obj)
        // The pattern gives an unpadded month and a 12-hour clock hour without an AM or PM marker,
        // in English.
        val formatter = SimpleDateFormat(
            "dd/M/yyyy hh:mm:ss", Locale.ENGLISH
        )
        val time = formatter.format(Date())
        obj = AdjustModel()
        obj.key = "time"
        obj.value = time
        list.add(obj)
        Utils.addAdjustEventCallbackParameter("8s91fi", list)
    }

    /**
     * Builds the same pairs as the wishlist event but sends them with a different event token. It
     * runs only after a successful add to cart.
     */
    private fun addAdjustAdToCart(productDetails: ProductDetailsResponse) {
        val list = ArrayList<AdjustModel>()
        var obj = AdjustModel()
        obj.key = "item_id"
        obj.value = """${productDetails.productId}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_name"
        obj.value = """${productDetails.name.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_category"
        obj.value = """${productDetails.itemCategory.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_brand"
        obj.value = """${productDetails.manufacturer.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "sku"
        obj.value = """${productDetails.sku.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "upc"
        obj.value = """${productDetails.upc.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "user_id"
        obj.value = AppPrefs.getUserId(context)
        list.add(obj)
        obj = AdjustModel()
        obj.key = "price"
        obj.value = Utils.removeCurrencyFromPrice(
            context,
            if (productDetails.special == "false") productDetails.price else productDetails.special
        )
        list.add(obj)
        obj = AdjustModel()
        obj.key = "currency"
        obj.value = MySingleton.getInstance(context)?.getData("currency")
        list.add(obj)
        obj = AdjustModel()
        obj.key = "os"
        obj.value = "Android"
        list.add(obj)
        val formatter = SimpleDateFormat(
            "dd/M/yyyy hh:mm:ss", Locale.ENGLISH
        )
        val time = formatter.format(Date())
        obj = AdjustModel()
        obj.key = "time"
        obj.value = time
        list.add(obj)
        Utils.addAdjustEventCallbackParameter("gflw4k", list)
    }

    /**
     * Builds the view-item pairs for each parsed details response, including ones that report an
     * error. Unlike the cart and wishlist variants it sends no currency entry, and item_category
     * is passed as is, without toString.
     */
    private fun addViewItemToAdjust(productDetails: ProductDetailsResponse?) {
        val list = ArrayList<AdjustModel>()
        var obj = AdjustModel()
        obj.key = "item_id"
        obj.value = """${productDetails?.productId}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_name"
        obj.value = """${productDetails?.name.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_category"
        obj.value = productDetails?.itemCategory
        list.add(obj)
        obj = AdjustModel()
        obj.key = "item_brand"
        obj.value = """${productDetails?.manufacturer.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "sku"
        obj.value = """${this.productDetails?.sku.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "upc"
        obj.value = """${this.productDetails?.upc.toString()}"""
        list.add(obj)
        obj = AdjustModel()
        obj.key = "price"
        obj.value = Utils.removeCurrencyFromPrice(
            this@ProductDetailsActivity,
            if (this.productDetails?.special == "false") this.productDetails?.price else this.productDetails?.special
        )
        list.add(obj)
        obj = AdjustModel()
        obj.key = "user_id"
        obj.value = AppPrefs.getUserId(context)
        list.add(obj)
        obj = AdjustModel()
        obj.key = "os"
        obj.value = "Android"
        list.add(obj)
        val formatter = SimpleDateFormat(
            "dd/M/yyyy hh:mm:ss", Locale.ENGLISH
        )
        val time = formatter.format(Date())
        obj = AdjustModel()
        obj.key = "time"
        obj.value = time
        list.add(obj)
        Utils.addAdjustEventCallbackParameter("le6fp8", list)
    }

    /**
     * Property initializers run when the object is built, before onCreate, so this is set by the
     * time any method reads it, even though it is declared after them.
     */
    private val emptyString = ""

    /**
     * Intent extra and bundle keys. PRODUCT_ID carries the product to load and IgnoreStoreKey the
     * flag read in onPostCreate.
     */
    companion object {
        const val SHEET_DATA = "SHEET_DATA"
        const val PRODUCT_ITEM = "PRODUCT_ITEM"
        const val CELEBRITY_ITEM = "CELEBRITY_ITEM"
        const val IgnoreStoreKey = "IgnoreStoreKey"
        const val TITLE = "title"
        const val PRODUCT_ID = "prodId"

        /**
         * Builds the intent for this screen and logs the view events at that moment, not when the
         * screen appears. The registered instance is finished as the new intent is built.
         */
        @JvmStatic
        fun getProductDetailsIntent(
            context: Context?,
            title: String?,
            productId: String?,
            ignoreStore: Boolean = false
        ): Intent {
            FirebaseAnalyticsUtils.setEventLog(
                "view_item",
                FirebaseAnalyticsUtils.getProductBundle(productId, title)
            )

            FacebookAppLoggerHelper.setEventLog("fb_mobile_content_view",
                FacebookAppLoggerHelper.getProductBundle(productId, "cant get",
                    MySingleton.getInstance(context)?.getData("currency")))
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(IgnoreStoreKey, ignoreStore)
            intent.putExtra(PRODUCT_ID, productId)
            if (AppConstant.productDetailsActivity != null) AppConstant.productDetailsActivity?.finish()
            return intent
        }
    }

}
