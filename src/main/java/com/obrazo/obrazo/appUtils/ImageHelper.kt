/*
 * Loads images with Glide into ImageViews, either directly or wrapped in an RxJava Completable,
 * renders bitmap or vector drawable resources to Bitmaps, and builds a static map URL from an
 * Address. Each helper is independent and shares no state.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.location.Address
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.obrazo.obrazo.R
import com.obrazo.obrazo.volley.ApiConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.Completable

object ImageHelper {
    /**
     * The placeholder shows while loading and also on error.
     */
    fun loadImageFromUrl(imageView: ImageView, url: String) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(imageView)
    }

    /**
     * The Completable is cold: no request starts until subscription, and each subscription starts
     * a new load.
     */
    fun loadImageFromUrlObservable(imageView: ImageView, url: String): Completable? {
        // The Completable completes when the image is ready and errors when loading fails.
        val completable: Completable = Completable.create { emitter ->
            Glide.with(imageView.context)
                .load(url).addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // tryOnError does not throw if the subscriber is already disposed.
                        // Returning false lets the Glide target still handle the failure.
                        emitter.tryOnError(e ?: RuntimeException("image load failed"))
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image is set as the view's background. Returning true stops Glide
                        // from also setting it on the target, so the view's source drawable is not
                        // replaced.
                        imageView.background = resource
                        emitter.onComplete()
                        return true
                    }
                })
                .into(imageView)
        }
        return completable
    }

    fun getBitmap(vectorDrawable: VectorDrawable): Bitmap? {
        // The intrinsic sizes must be positive; a drawable reporting 0 or -1 makes createBitmap
        // throw IllegalArgumentException.
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    fun getBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap: Bitmap
        // Bitmap resources are decoded again from the resource id rather than taken from the
        // drawable. Any other drawable type, or a null drawable, reaches the throw.
        bitmap = if (drawable is BitmapDrawable) {
            BitmapFactory.decodeResource(context.resources, drawableId)
        } else if (drawable is VectorDrawable) {
            getBitmap(
                drawable as VectorDrawable
            )!!
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
        return bitmap
    }


    /**
     * Builds imageMarkerMapUrl + "lat,lng" + imageMarkerMapPath + "lat,lng" + "&key=" + key, with
     * the coordinates appearing twice; for latitude 24.7 and longitude 46.6 both spots read
     * "24.7,46.6". A null input or any exception gives "".
     */
    fun getMapUrl(apiConstants: ApiConstants?, address: Address?, key: String): String {
        try {
            if(apiConstants == null || address == null)
                return ""
            return apiConstants!!.imageMarkerMapUrl + address!!.getLatitude() + "," + address.getLongitude() +
                    apiConstants!!.imageMarkerMapPath + address.getLatitude() + "," + address.getLongitude() +
                    "&key=" + key
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }
}
