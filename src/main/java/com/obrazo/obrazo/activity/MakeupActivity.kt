/*
 * Shows a face-tracking AR view that draws a product's try-on image over each detected face,
 * together with the product's thumbnail, name and an add-to-cart button. onCreate first checks the
 * device and returns early if it is unsupported. It then loads the product's AR image with Glide
 * and builds a Sceneform texture from it asynchronously. A per-frame scene listener gives each
 * newly tracked face its own AugmentedFaceNode, sets the texture on nodes that were created before
 * it arrived, and detaches nodes whose faces stopped tracking. Tapping add-to-cart posts the
 * product to the cart API through Volley, or shows an out-of-stock message when stock is false.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.fragment.FaceArFragment
import com.obrazo.obrazo.models.productDetails.ProductDetailsResponse
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.AdvanceTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.google.ar.core.ArCoreApk
import com.google.ar.core.AugmentedFace
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.AugmentedFaceNode
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.CompletableFuture
import org.json.JSONObject

class MakeupActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after the device check passes, so it stays uninitialized when the
     * activity finishes early.
     */
    lateinit var arFragment: FaceArFragment
    /**
     * Null until the Glide load and texture build complete; the frame listener reads it on every
     * frame.
     */
    private var faceMeshTexture: Texture? = null
    /**
     * Holds one node per tracked face; the frame listener adds entries and removes them once
     * tracking stops, so a face never gets a second node.
     */
    var faceNodeMap: HashMap<AugmentedFace, AugmentedFaceNode> = HashMap()
    /**
     * Read from the "PRODUCT_ITEM" extra and may be null, so every use goes through safe calls.
     */
    private var productDetails: ProductDetailsResponse? = null
    private var currencyCode: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The check has already called finish; returning here also skips setContentView and the
        // listeners, which need a supported device.
        if (!checkIsSupportedDeviceOrFinish()) {
            return
        }
        setContentView(R.layout.activity_makeup)

        arFragment = supportFragmentManager.findFragmentById(R.id.faceFragment) as FaceArFragment
        productDetails = intent.getParcelableExtra("PRODUCT_ITEM")
        currencyCode = MySingleton.getInstance(this).getData("currency")

        // If augmentedRealityAndroid is null or fails to load, onResourceReady is not reached and
        // faces are shown without a texture.
        Glide.with(this)
            .asBitmap()
            .load(productDetails?.augmentedRealityAndroid)
            .into(object : CustomTarget<Bitmap?>() {
                public override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // CompletableFuture needs API 24, so on older devices no texture is built and
                    // faceMeshTexture stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val future: CompletableFuture<Texture?> =
                            Texture.builder()
                                .setSource(resource)
                                .build()
                        // The texture arrives asynchronously, so faces added before it completes
                        // pick it up on a later frame in the update listener.
                        future
                            .thenAccept { texture -> faceMeshTexture = texture }
                    }
                }

                public override fun onLoadCleared(placeholder: Drawable?) {
                    // Called when load is finished and view is recycled.
                }
            })


        val arSceneView = arFragment.arSceneView
        // The camera feed is rendered before other renderables, so the face mesh is drawn on top
        // of it.
        arSceneView.cameraStreamRenderPriority = Renderable.RENDER_PRIORITY_FIRST
        val scene: Scene = arSceneView.scene

        scene.addOnUpdateListener { frameTime: FrameTime? ->
            val session = arSceneView.session ?: return@addOnUpdateListener

            val faceList = session
                .getAllTrackables(AugmentedFace::class.java) ?: return@addOnUpdateListener

            // Example: a face first seen on frame 1, before thenAccept runs, gets a node with a
            // null texture; on a later frame, once the texture exists, the else branch sets it on
            // that node.
            for (face in faceList) {
                if (!faceNodeMap.containsKey(face)) {
                    val faceNode = AugmentedFaceNode(face)
                    faceNode.setParent(scene)
                    faceNode.faceMeshTexture = faceMeshTexture
                    faceNodeMap[face] = faceNode
                } else if (faceMeshTexture != null && faceNodeMap[face]?.faceMeshTexture == null) {
                    faceNodeMap[face]?.faceMeshTexture = faceMeshTexture
                }
            }

            // Detach and drop nodes whose faces are no longer tracked
            val iter = faceNodeMap.entries.iterator()
            // Removal goes through the iterator so that the map can be changed during the walk
            // without a ConcurrentModificationException.
            while (iter.hasNext()) {
                val entry = iter.next()
                val face = entry.key
                // Only STOPPED faces are dropped; a PAUSED face keeps its node and can resume when
                // it is tracked again.
                if (face.trackingState == TrackingState.STOPPED) {
                    val faceNode: AugmentedFaceNode? = entry.value
                    // Clearing the parent takes the node out of the scene so its mesh is no longer
                    // drawn.
                    faceNode!!.setParent(null)
                    iter.remove()
                }


            }
        }

        setProductDetails()
        setClicks()
    }

    private fun setClicks() {
        val addToCart = findViewById<MaterialButton>(R.id.addToCart)
        addToCart.clicks().subscribe {
            // The request is sent unless stock is exactly false; null product details also pass
            // this check.
            if (productDetails?.stock != false) {
                addToCart(productDetails?.productId.toString())
            } else {
                // For an out-of-stock item the button reads notifyMe, and this path hands the
                // product id to AppUtils instead of calling the cart API.
                AppUtils.showOutOfStockMsg(this, "${productDetails?.productId}")
            }
        }

        val closeMakeupView = findViewById<AppCompatImageButton>(R.id.closeMakeupView)

        closeMakeupView.clicks().subscribe {
            finish()
        }


    }


    /**
     * Does nothing when productDetails is null, which leaves the layout's default views in place.
     */
    private fun setProductDetails() {
        productDetails?.let {
            Glide.with(this).load(it.thumb).apply(RequestOptions().placeholder(R.drawable.placeholder).dontAnimate()).into(
                findViewById<AppCompatImageView>(R.id.productImage)
            )
            findViewById<AppCompatTextView>(R.id.productName).text = it.name
            findViewById<MaterialButton>(R.id.addToCart).text =
                getString(if (it.stock) R.string.add_to_cart else R.string.notifyMe)
            // Out-of-stock items also lose the button's compound drawables, so only the notifyMe
            // label remains.
            if (!it.stock) {
                findViewById<MaterialButton>(R.id.addToCart).setCompoundDrawables(null, null, null, null)

            }

        }

    }


    /**
     * Returns false and displays an error message if the device lacks ARCore support or
     * OpenGL ES 3.0, true otherwise.
     *
     *
     * Finishes the activity if the device is not supported
     */
    fun checkIsSupportedDeviceOrFinish(): Boolean {
        // Only UNSUPPORTED_DEVICE_NOT_CAPABLE is rejected here; any other availability result
        // passes this check.
        if (ArCoreApk.getInstance().checkAvailability(this)
            == ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
        ) {
            Toast.makeText(this, "Augmented Faces requires ARCore", Toast.LENGTH_LONG).show()
            finish()
            return false
        }
        val openGlVersionString: String? =
            (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)
                ?.deviceConfigurationInfo
                ?.glEsVersion

        // glEsVersion is parsed as a number: "2.0" gives 2.0 < 3.0 and is rejected, "3.1" passes,
        // and a null string skips the check.
        if (openGlVersionString != null && openGlVersionString.toDouble() < MIN_OPENGL_VERSION) {
            Toast.makeText(this, "Sceneform requires OpenGL ES 3.0 or later", Toast.LENGTH_LONG)
                .show()
            finish()
            return false
        }
        return true
    }


    /*************************
     * function to add product in cart but not in local database */
    private fun addToCart(productId: String) {

        // Loading is switched off in both the response and error listeners; on success it goes off
        // before the JSON is parsed.
        showLoading.accept(true)
        val params: MutableMap<String, String> = HashMap()

        params["wk_token"] = AppPrefs.getDeviceToken(this)
        params["product_id"] = productId

        val stringRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).ADD_TO_CART,
            params,
            Response.Listener { response: String? ->

                AppLogger.e("Add To Cart Response: ", response)
                var message: String? = null

                try {
                    showLoading.accept(false)
                    val jsonObject =
                        JSONObject(response)

                    // An "error" value of 0 means success; any other value goes to checkToken.
                    // Missing keys or bad JSON throw into the catch, where message is still null
                    // if the failure came before it was read.
                    val error = jsonObject.getInt("error")
                    message = jsonObject["message"].toString()

                    if (error == 0) {


                        Utils.addToCartFlag(this, productDetails?.name ?: "", productDetails?.thumb ?: " ")
                        Toast.makeText(
                            this, message, Toast.LENGTH_SHORT
                        ).show()

                        // setCartCount reads AppPrefs.getCartCount only after updateCartCount(1)
                        // has run.
                        updateCartCount(1)
                        setCartCount()

                        AddedToCartDialog(this)
                    } else {
                        checkToken(error, message)
                    }
                } catch (e: Exception) {
                    AppLogger.e("Add To Cart Exception: ", e.message)

                    Toast.makeText(
                        this, message, Toast.LENGTH_SHORT
                    ).show()

                }
            }, Response.ErrorListener { error: VolleyError ->
                showLoading.accept(false)
                AppLogger.e("Add To Cart Error: ", "error")
                checkToken(error)
            })
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(
            stringRequest
        )

        // These events are logged when the request is queued, before any response, so they fire
        // whether or not the add succeeds.
        FirebaseAnalyticsUtils.setEventLog("add_to_cart", FirebaseAnalyticsUtils.getProductBundle(productId, "cant get"))
        FacebookAppLoggerHelper.setEventLog("fb_mobile_add_to_cart", FacebookAppLoggerHelper.getAddToCartBundle(productId, "cant get", currencyCode))

    }

    companion object {
        /**
         * Compared with the parsed glEsVersion in checkIsSupportedDeviceOrFinish.
         */
        const val MIN_OPENGL_VERSION = 3.0
    }


    /******************* set cart count into view */
    private fun setCartCount() {
        val cartCount: Int = AppPrefs.getCartCount(this)

        // A count of 0 or less hides the badge; any positive count shows it as plain digits, so
        // both branches below set the same text.
        if (cartCount > 0) {

            if (cartCount > 9) {

                findViewById<AdvanceTextView>(R.id.cartCount)?.text = cartCount.toString()
            } else {
                findViewById<AdvanceTextView>(R.id.cartCount)?.text = "$cartCount"
            }
            findViewById<AdvanceTextView>(R.id.cartCount)?.visibility = View.VISIBLE

        } else {
            findViewById<AdvanceTextView>(R.id.cartCount)?.visibility = View.GONE

        }
    }


}
