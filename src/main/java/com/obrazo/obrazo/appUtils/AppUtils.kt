/*
 * Static helpers shared across screens: display measurements from the activity's default display,
 * keyboard hiding, capitalization, snackbar and dialog messages, price-text parsing and clearing
 * the stored profile. No helper keeps state of its own, and any of them can be called in any
 * order; several read or write through AppPrefs. The out-of-stock path shows a dialog and then
 * queues a POST through the Volley queue singleton. Price parsing expects a space-separated amount
 * as its second token and falls back to 0.0 on any failure. @JvmStatic lets Java callers reach
 * most members directly on the class.
 */
package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.models.ShippingMethods
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.sqrt

class AppUtils {
    /**
     * Members sit in the companion so callers use AppUtils.name without creating an instance.
     */
    companion object {
        /**
         * Returns a quarter of the display width in pixels using integer division, e.g. 1080 →
         * 270; a null activity gives 0.
         */
        @JvmStatic
        fun getImageSize(activity: Activity?): Int {
            var screenWidth = 0
            if (activity != null) {
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
                return screenWidth / 4
            }
            return screenWidth
        }

        /**
         * Full display width in pixels, or 0 when no activity is given.
         */
        @JvmStatic
        fun getScreenWidth(activity: Activity?): Int {
            var screenWidth = 0
            if (activity != null) {
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            }
            return screenWidth
        }

        /**
         * Half the width minus 30 px, e.g. 1080 → 540 − 30 = 510; unlike its neighbours this one
         * takes a non-null activity.
         */
        fun getHalfScreenWidth(activity: Activity): Int {
            val display = activity.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val screenWidth = size.x
            return screenWidth / 2 - 30
        }

        /**
         * Integer half of the display height; a null activity leaves the height at 0, so the
         * result is 0.
         */
        @JvmStatic
        fun getHalfScreenHeight(activity: Activity?): Int {
            var screenHeight = 0
            if (activity != null) {
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenHeight = size.y
            }
            return screenHeight / 2
        }

        /**
         * Estimates the physical diagonal by dividing each pixel count by that axis's dpi and
         * applying Pythagoras. For example, 1200 px / 200 dpi = 6 in and 1920 px / 240 dpi = 8 in
         * give √(36 + 64) = 10 in, which counts as a tablet since the threshold is 7 inches or
         * more.
         */
        @JvmStatic
        fun isTablet(activity: Activity?): Boolean {
            var isATablet = false
            if (activity != null) {
                val dm = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(dm)
                val x = Math.pow((dm.widthPixels / dm.xdpi).toDouble(), 2.0)
                val y = Math.pow((dm.heightPixels / dm.ydpi).toDouble(), 2.0)
                val screenInches = sqrt((x + y))
                isATablet = screenInches >= 7
            }
            return isATablet
        }

        /**
         * Hides the soft keyboard for whichever view holds focus; with no focused view the token
         * passed is null. Any Exception is caught and dropped, so failures are silent.
         */
        @JvmStatic
        fun hideKeyBoard(activity: Activity) {
            try {
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View? = activity.currentFocus
                inputManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (exception: Exception) {
            }

        }

        /**
         * The pattern is case-insensitive, so each run of ASCII letters gets its first letter
         * uppercased and the rest lowercased, while other characters stay in place. For example,
         * "hELLO wORLD-x1abc" → "Hello World-X1Abc". Any exception returns "", including a null
         * input, which makes matcher throw.
         */
        @JvmStatic
        fun capitalize(capString: String?): String {
            return try {
                val capBuffer = StringBuffer()
                val capMatcher =
                    Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
                while (capMatcher.find()) {
                    capMatcher.appendReplacement(
                        capBuffer,
                        capMatcher.group(1).uppercase(Locale.getDefault()) + capMatcher.group(2)
                            .lowercase(Locale.getDefault())
                    )
                }
                // appendTail copies the text after the last match, such as trailing digits or
                // punctuation.
                try {
                    capMatcher.appendTail(capBuffer).toString()
                } catch (ex: Exception) {
                    ""
                }
            } catch (exception: Exception) {
                ""
            }

        }

        /**
         * Shows an indefinite snackbar on the activity's content root, so it stays until the OK
         * action dismisses it. A null activity or a null or empty message shows nothing.
         */
        @JvmStatic
        fun showMessage(activity: Activity?, message: String?) {
            if ("" != message && null != message && activity != null) {
                val snackbar = Snackbar
                    .make(
                        activity.findViewById(android.R.id.content),
                        message,
                        Snackbar.LENGTH_INDEFINITE
                    )
                val group = snackbar.view as ViewGroup
                // The text view is looked up inside the snackbar's own view so its line limit can
                // be raised to 10.
                val textView = snackbar.view
                    .findViewById(R.id.snackbar_text) as TextView
                textView.maxLines = 10
                group.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorPrimary
                    )
                )
                snackbar.setAction(activity.getString(R.string.ok)) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        /**
         * Serializes with a fresh Gson instance and logs the JSON through AppLogger.e before
         * returning it.
         */
        fun objectToJson(`object`: Any?): String {
            val gson = Gson()
            val json = gson.toJson(`object`)
            AppLogger.e("Object Details", json)
            return json
        }

        /**
         * Keeps the elements that are instances of the given class, cast to it, in their original
         * order. Nulls never pass isInstance, so [1, "a", null, 2] filtered by Integer gives [1,
         * 2].
         */
        fun <E> myFilter(lst: List<Any?>, certainType: Class<E>): List<E> {
            val filteredList: MutableList<E> = ArrayList<E>()
            for (item in lst) {
                if (certainType.isInstance(item)) {
                    val obj = certainType.cast(item)
                    if (obj != null) {
                        filteredList.add(obj)
                    }
                }
            }
            return filteredList
        }

        // The amount is the second space-separated token of the price text
        @JvmStatic
        fun getDoublePrice(price: String): Double {
            // Commas are removed before parsing, so "USD 1,234.50" → 1234.5. A missing second
            // token or non-numeric text is caught, and the method returns 0.0.
            return try {
                val formattedPrice = price.split(" ".toRegex()).toTypedArray()
                formattedPrice[1].replace(",", "").toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }

        }

        /**
         * Parses exactly like the one-argument overload; currencyCode does not change the result.
         */
        @JvmStatic
        fun getDoublePrice(price: String, currencyCode: String?): Double {
            return try {
                val formattedPrice = price.split(" ".toRegex()).toTypedArray()
                formattedPrice[1].replace(",", "").toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }

        }

        /**
         * Returns the price text as given.
         */
        @JvmStatic
        fun getFormattedPrice(price: String): String {
            return price
        }

        /**
         * Same parsing, but the result is made absolute, so "USD -5.00" → 5.0.
         */
        @JvmStatic
        fun getDoublePriceFromBundleDiscount(price: String, currencyCode: String?): Double {
            return try {
                val formattedPrice = price.split(" ".toRegex()).toTypedArray()
                 abs(formattedPrice.get(1).replace(",","").toDouble())

            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }

        }

        /**
         * For a logged-in user, shows the confirmation dialog and sends the notify-me request
         * straight away, without waiting for a reply. Otherwise only a short login toast appears.
         */
        @JvmStatic
        fun showOutOfStockMsg(context: Context?, productId: String) {
            if (AppPrefs.isLoggedIn(context)) {
                showNotifyDialog(context)
                notifyMe(context, productId)
            } else {
                Toast.makeText(context, "Login required", Toast.LENGTH_SHORT).show()
            }

        }

        /**
         * With a null context the dialog stays null, every later step is skipped through the ?.
         * calls, and nothing is shown.
         */
        fun showNotifyDialog(context: Context?) {
            var dialog: Dialog? = null
            if (context != null) {
                dialog = Dialog(context)
            }
            dialog?.setContentView(R.layout.custom_alert_popup_ok)
            val txtOk = dialog?.findViewById(R.id.txtOk) as TextView?
            txtOk?.setOnClickListener { dialog?.dismiss() }
            // Sets the window background to transparent so that only the inflated layout is drawn.
            Objects.requireNonNull(dialog?.window)?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            dialog?.show()
        }

        /**
         * Posts the device token, first name, email and product id to the NOTIFY_ME endpoint.
         * Replies and errors are only logged.
         */
        private fun notifyMe(context: Context?, productId: String) {
            val responseListener = Response.Listener<String> { response ->
                AppLogger.e(
                    "Notify Me Response: ",
                    response
                )
            }
            val errorListener = Response.ErrorListener { error: VolleyError? ->
                AppLogger.e(
                    "Notify Me Error: ",
                    "error"
                )
            }
            val postData = HashMap<String, String?>()
            postData["wk_token"] = AppPrefs.getDeviceToken(context)
            postData["name"] = AppPrefs.getFirstName(context)
            postData["email"] = AppPrefs.getEmail(context)
            postData["product_id"] = productId
            // With a null context no request is built, and the queueing step below is skipped as
            // well.
            val volleyApiRequest = context?.let {
                VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(it).NOTIFY_ME,
                    postData,
                    responseListener,
                    errorListener
                )
            }
            context?.let {
                VolleyNetworkRequest.getInstance(it).addToRequestQueue(volleyApiRequest)
            }

        }

        /**
         * Returns true only when every shipping method has a non-empty quote, and a null quote
         * counts as empty. A null or empty list gives true, while quotes [a] and [] give false.
         */
        @JvmStatic
        fun checkPaymentMethods(shippingMethods: ShippingMethods): Boolean {
            var isCheckOut = true
            for (shipping in shippingMethods.shippingMethods ?:
            emptyList()) {
                isCheckOut = !(shipping.quote?.isEmpty() ?: true) && isCheckOut
            }
            return isCheckOut
        }

        /**
         * Hands the parsed URL to whichever app handles ACTION_VIEW for it.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }

        /**
         * Logs the user out by clearing the login flag and overwriting the stored id, email,
         * mobile and names with empty strings. Other preferences, such as the device token, stay
         * as they are, and a null context does nothing.
         */
        fun removeUserData(context: Context?) {
            if (context != null) {
                AppPrefs.setLoggedIn(context, false)
                AppPrefs.setUserId(context, "")
                AppPrefs.setEmail(context, "")
                AppPrefs.setMobile(context, "")
                AppPrefs.setFirstName(context, "")
                AppPrefs.setLastName(context, "")
                AppPrefs.setFullName(context, "")
            }
        }
    }
}
