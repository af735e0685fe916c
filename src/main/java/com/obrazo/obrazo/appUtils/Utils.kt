/*
 * Groups stateless helpers: copying or reading streams, computing the screen aspect ratio, sending
 * Adjust events, stripping a currency string from a price, storing or clearing a product item
 * through AppPrefs, and reading the current epoch time in seconds. The Adjust path builds one
 * AdjustEvent per call. It adds every model as a callback parameter, copies a per-event subset of
 * keys as partner parameters, may set revenue, and then tracks the event. The object has no
 * fields, so the cart helpers share state only through AppPrefs.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Calendar
import java.util.TimeZone

object Utils {

    /**
     * Copies in 1024-byte chunks until the end of the stream. Any exception ends the copy without
     * notice, so a caller cannot tell a partial copy from a full one. Neither stream is closed
     * here, so the caller owns both.
     */
    fun CopyStream(`is`: InputStream, os: OutputStream) {
        val buffer_size = 1024
        try {
            val bytes = ByteArray(buffer_size)
            while (true) {
                // Read bytes from input stream
                val count = `is`.read(bytes, 0, buffer_size)
                // Only -1 marks the end of the stream. A count of 0 just loops again.
                if (count == -1) break

                // Write bytes to output stream
                os.write(bytes, 0, count)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Returns "" for a null stream. Otherwise it concatenates lines with their terminators
     * dropped, so "a\nb" becomes "ab". The reader uses the platform default charset. The stream is
     * closed in the finally block even when reading throws, and the IOException still propagates.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun streamToString(`is`: InputStream?): String {
        if (`is` != null) {
            val sb = StringBuilder()
            var line: String?
            try {
                val reader = BufferedReader(InputStreamReader(`is`))
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                reader.close()
            } finally {
                `is`.close()
            }
            return sb.toString()
        } else {
            return ""
        }
    }

    /**
     * Uses pixel sizes for the current orientation, so a 1080x2340 portrait screen gives about
     * 0.46. A zero height gives Infinity or NaN from float division rather than an exception.
     */
    fun getAspectRatio(context: Context): Float {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        return width.toFloat() / height
    }

    /**
     * Every model becomes a callback parameter. Only keys on the event's allow list in the when
     * below also become partner parameters. Event names with no branch get callback parameters
     * only.
     */
    @JvmStatic
    fun addAdjustEventCallbackParameter(eventName: String, adjustModels: List<AdjustModel>) {
        val adjust = AdjustEvent(eventName)
        for (param in adjustModels) {
            adjust.addCallbackParameter(param.key, param.value)
            when (eventName) {
                "yeryyq" -> {
                    if (param.key == "coupon" || param.key == "currency" || param.key == "items" || param.key == "shipping_tier" || param.key == "value")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "d2tbeg" -> {
                    if (param.key == "sign_up_method" || param.key == "user_id")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "g6mkvk" -> {
                    if (param.key == "search_term" || param.key == "user_id")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "8s91fi", "gflw4k", "eab5oj" -> {
                    if (param.key == "item_id" || param.key == "user_id" || param.key == "price" || param.key == "quantity" || param.key == "currency" || param.key == "item_name" || param.key == "item_category" || param.key == "item_brand" || param.key == "sku" || param.key == "upc" || param.key == "tax")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "gzev7z" -> {
                    if (param.key == "item_id" || param.key == "user_id" || param.key == "price" || param.key == "quantity" || param.key == "currency" || param.key == "item_name" || param.key == "item_category" || param.key == "item_brand")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "le6fp8", "peuv3x" -> {
                    if (param.key == "item_id" || param.key == "user_id" || param.key == "item_name" || param.key == "item_category" || param.key == "item_brand")
                        adjust.addPartnerParameter(param.key, param.value)
                }
                "g0jtek" -> {
                    if (param.key == "coupon" || param.key == "currency" || param.key == "items" || param.key == "payment_type" || param.key == "value") adjust.addPartnerParameter(
                        param.key,
                        param.value
                    )
                }
                "ediiwj" -> {
                    if (param.key == "affiliation" || param.key == "coupon" || param.key == "currency" || param.key == "items" || param.key == "transaction_id" || param.key == "shipping" || param.key == "tax" || param.key == "value") adjust.addPartnerParameter(
                        param.key,
                        param.value
                    )
                }
                "hdbu9k" -> {
                    if (param.key == "item_id" || param.key == "user_id" || param.key == "price" || param.key == "quantity" || param.key == "transaction_id" || param.key == "payment_type" || param.key == "shipping_type" || param.key == "transaction_revenue" || param.key == "currency" || param.key == "item_name" || param.key == "item_category" || param.key == "item_brand" || param.key == "sku" || param.key == "upc" || param.key == "coupon_code" || param.key == "shipping_fee") {
                        adjust.addPartnerParameter(param.key, param.value)
                        // Revenue is set only for this event. The currency is found by scanning
                        // the whole list, so key order does not matter, and if currency appears
                        // twice the last value wins. Example: transaction_revenue "12.5" with
                        // currency "USD" sets 12.5 USD. A null or non-numeric value gives 0.0, and
                        // a missing currency gives "".
                        if (param.key == "transaction_revenue") {
                            var currency = ""
                            for (item in adjustModels) {
                                if (item.key == "currency") currency = item.value ?: ""
                            }
                            adjust.setRevenue(param.value?.toDoubleOrNull() ?: 0.0, currency)
                        }
                    }
                }
                "fba8hb" -> {
                    if (param.key == "item_id" || param.key == "user_id" || param.key == "price" || param.key == "quantity" || param.key == "transaction_id" || param.key == "payment_type" || param.key == "shipping_type" || param.key == "transaction_revenue" || param.key == "currency" || param.key == "item_name" || param.key == "item_category" || param.key == "item_brand") adjust.addPartnerParameter(
                        param.key,
                        param.value
                    )
                }
                "34bgn9" -> {
                    if (param.key == "user_id") adjust.addPartnerParameter(param.key, param.value)
                }
            }
        }
        // The event is tracked once, after all parameters are attached.
        Adjust.trackEvent(adjust)
    }

    /**
     * Tracks the event with no parameters.
     */
    @JvmStatic
    fun addAdjustEvent(eventName: String) {
        val adjust = AdjustEvent(eventName)
        Adjust.trackEvent(adjust)
    }

    /**
     * Looks up the stored "currency" value and applies the string overload below.
     */
    fun removeCurrencyFromPrice(context: Context?, text: String?): String {
        val currency = MySingleton.getInstance(context).getData("currency")
        return removeCurrencyFromPrice(currency, text)
    }

    /**
     * A null currency yields "" even when text is present. Otherwise every occurrence of the
     * currency and every space are removed, so currency "SAR" with "SAR 1 200" gives "1200". A
     * null text also yields "".
     */
    fun removeCurrencyFromPrice(currency: String?, text: String?): String {
        var newPrice = ""
        if (currency != null) {
            newPrice = text?.replace(currency, "")?.replace(" ", "") ?: ""
        }
        return newPrice
    }

    /**
     * Stores an item with only thumb and name set. A null context does nothing.
     */
    fun addToCartFlag(context: Context?, name: String, image: String) {
        if (context != null) {
            AppPrefs.setProductItem(
                context,
                LatestProductItem(thumb = image, name = name)
            )
        }
    }

    /**
     * Clears the stored item by writing null. A null context does nothing.
     */
    fun removCartFlag(context: Context?) {
        if (context != null) {
            AppPrefs.setProductItem(context, null)
        }
    }

    /**
     * Dividing epoch milliseconds by 1000 truncates to whole seconds. The time zone does not
     * change the epoch value.
     */
    fun getTimeStamp(): Long {
        return Calendar.getInstance(TimeZone.getDefault()).time.time / 1000
    }
}
