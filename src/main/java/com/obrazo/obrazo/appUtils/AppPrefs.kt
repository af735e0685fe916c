/*
 * Keeps the app's settings and session data in the default SharedPreferences file, each value
 * under its own string key. Only the base helpers putString/getString, putBoolean/getBoolean,
 * putInt/getInt and clear touch the preferences; each named getter/setter pair routes one value to
 * one key through them. Object values are turned into JSON strings with Gson on the way in and
 * parsed back on the way out. With a null context or key, the base getters return "", false or 0,
 * and the setters do nothing. Writes use apply(), so a read right after a set sees the new value
 * in memory while the disk write happens later.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.obrazo.obrazo.models.AppInterfaceType
import com.obrazo.obrazo.models.CelebrityLoginProfile
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.models.currency.CurrencyResponse
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppPrefs {


    //FirstName
    private const val PREF_KEY_FIRST_NAME = "firstName"

    //LastName
    private const val PREF_KEY_LAST_NAME = "lastName"
    
    /**
     * Read and written only by getFullName/setFullName; it is stored separately from the first and
     * last name keys and is not built from them.
     */
    private const val PREF_KEY_FULL_NAME = "fullName"
    
    //EmailId
    private const val PREF_KEY_EMAIL_ID = "emailId"
    
    //UserId
    private const val PREF_KEY_USER_ID = "userId"
    
    //Mobile
    private const val PREF_KEY_MOBILE = "mobileNo"


    //Login
    private const val PREF_KEY_LOGIN = "userLogin"

    //UserName

    private const val PREF_KEY_USER_NAME = "userName"

    //Celebrity Coupon
    private const val CelebrityCouponKey = "CelebrityCouponKey"

    //Rate Counter
    private const val PREF_KEY_RATE_COUNTER = "PREF_KEY_RATE_COUNTER"

    //App Interface Type
    private const val PREF_KEY_APP_INTERFACE_TYPE = "PREF_KEY_APP_INTERFACE_TYPE"

    //Country Code
    private const val Country_code_key = "Country_code_key"

    //Cart Count
    private const val PREF_KEY_CART_COUNT = "cartCount"

    //Wish Count
    private const val PREF_KEY_WISH_COUNT = "wishCount"

    //Device Token
    private const val PREF_KEY_DEVICE_TOKEN = "deviceToken"

    //Device Id

    private const val PREF_KEY_DEVICE_ID = "deviceId"

    //API Constants Key
    const val api_constants_key = "api_constants_key"

    //RecentSearches
    private const val RecentSearchesKey = "RecentSearchesKey"

    //DeepLinking URL
    private const val deepLinkingUrlKey = "deepLinkingUrlKey"

    //DeepLinking Title
    private const val deepLinkingTitleKey = "deepLinkkingTitleKey"

    //Deep link keys

    const val deepLinkModelKey = "DeepLinkModelKey"
    /**
     * These deep-link keys are public, unlike most keys here, so callers outside this object can
     * pass them to the generic getters and setters such as getString or setObjectShared.
     */
    const val deepLinkTypeKey = "deepLinkTypeKey"
    const val deepLinkIdKey = "deepLinkIdKey"
    const val deepLinkPromoCodeKey = "deepLinkPromoCodeKey"
    const val deepLinkImageKey = "deepLinkImageKey"
    const val nameEnKey = "nameEnKey"
    const val nameArKey = "nameArKey"
    const val deepLinkImage1Key = "deepLinkImage1Key"
    const val deepLinkImage2Key = "deepLinkImage2Key"
    const val deepLinkImage3Key = "deepLinkImage3Key"
    const val genderKey = "genderKay"
    const val deepLinkCelebrityIdKey = "deepLinkcelebrityIdKey"

    //Product Item
    private const val ProductItemKey = "ProductItemKey"

    //Celebrity Login Profile
    private const val CelebrityLoginProfileKey = "CelebrityLoginProfileKey"

    //Celebrity Model
    const val CelebrityModelKey = "CelebrityModelKey"

    //Notification ignoreKey
    private const val pushNotificationIgnoreKey = "pushNotificationIgnoreKey"

    //Notification Model
    private const val pushNotificationModelKey = "pushNotificationModelKey"

    //Saved Email and Password
    private const val savedEmailKey = "savedEmailKey"
    private const val savedPasswordKey = "savedPasswordKey"

    //Saved Social Login type
    private const val savedSocialTypeKey = "savedSocialTypeKey"

    //Store Id
    private const val storeId = "storeId"

    //Bundle Id
    private const val PREF_KEY_BUNDLE_IDS = "bundleIds"

    //Currency
    private const val PREF_KEY_CURRENCY_CODES = "currencyCodes"
    /**
     * Flag read by isCurrencySetForFirstTime; when it was never written, the read falls back to
     * false.
     */
    private const val PREF_KEY_CURRENCY_SET = "currencySet"

    /**
     * Unlike the other flags, this key is read with a default of true, so a fresh install reports
     * a first-time open until setFirstTimeOpen(false) is called.
     */
    private const val PREF_KEY_FIRST_TIME = "firsttime"
    private const val PREF_KEY_IS_GUEST_CHECKOUT = "isGuestCheckOut"
    private const val PREF_KEY_IS_COUPON_APPLY = "isCouponApply"

    //--------------------------------------------------------------------------------------------//
    var gson = Gson()


    /**
     * Gson returns null for an empty string, so this gives null when no list was ever saved or the
     * context is null, not an empty list.
     */
    @JvmStatic
    fun getRecentSearches(ctx: Context?): ArrayList<String>? {
        return gson.fromJson(
            getString(ctx, RecentSearchesKey),
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }

    /**
     * A null list writes nothing, so the previously saved searches stay in place.
     */
    @JvmStatic
    fun setRecentSearches(ctx: Context?, value: ArrayList<String>?) {
        value?.let {
            // distinct() keeps the first occurrence of each string in its original order, so a
            // search that appears earlier in the list wins over later repeats.
            val dup = it.distinct().toMutableList()
            // once the list grows past 12 entries, only the first 11 are kept
            if (dup.size > 12) {
                // Removing from the end keeps the lower indices valid during the loop. Example: 13
                // distinct entries lead to removal of indices 12 and 11, leaving 11, while exactly
                // 12 entries are kept untouched.
                for (n in (dup.size - 1) downTo 11) {
                    dup.removeAt(n)
                }
            }
            putString(ctx, RecentSearchesKey, gson.toJson(dup))
        }
    }


    @JvmStatic
    fun getDeepLinkingTitle(ctx: Context?): String {
        return getString(ctx, deepLinkingTitleKey)
    }

    @JvmStatic
    fun setDeepLinkingTitle(ctx: Context?, value: String?) {
        putString(ctx, deepLinkingTitleKey, value)
    }

    @JvmStatic
    fun getProductItem(ctx: Context?): LatestProductItem? {
        return gson.fromJson(
            getString(ctx, ProductItemKey),
            LatestProductItem::class.java
        )
    }

    @JvmStatic
    fun setProductItem(ctx: Context?, value: LatestProductItem?) {
            // A null item is stored as "", which getProductItem parses back to null through Gson's
            // empty-input rule.
            putString(ctx, ProductItemKey, if (value == null) "" else gson.toJson(value))
    }


    @JvmStatic
    fun getCelebrityLoginProfile(ctx: Context?): CelebrityLoginProfile? {
        // Returns null when nothing was stored. setCelebrityLoginProfile(null) writes Gson's
        // "null" text, which also parses back to null.
        return gson.fromJson(getString(ctx, CelebrityLoginProfileKey),
            CelebrityLoginProfile::class.java)
    }

    @JvmStatic
    fun setCelebrityLoginProfile(ctx: Context?, value: CelebrityLoginProfile?) {
        putString(ctx, CelebrityLoginProfileKey, gson.toJson(value))
    }

    @JvmStatic
    fun isNotificationIgnore(ctx: Context?): Boolean {
        return getBoolean(ctx, pushNotificationIgnoreKey)
    }

    @JvmStatic
    fun setNotificationIgnore(ctx: Context?, value: Boolean) {
        putBoolean(ctx, pushNotificationIgnoreKey, value)
    }
    @JvmStatic
    fun getPushNotification(ctx: Context?): DeepLinkModel? {
        // Logs the raw stored JSON on every read; getString is called twice, once here and once
        // for parsing.
        Log.i("notificationData",  getString(ctx, pushNotificationModelKey) + " get notificationData")
        return gson.fromJson(getString(ctx, pushNotificationModelKey),
            DeepLinkModel::class.java)
    }

    @JvmStatic
    fun setPushNotification(ctx: Context?, value: DeepLinkModel?) {
        // Logs the JSON being saved; for a null model this is the text "null", which is what gets
        // stored.
        Log.i("notificationData", gson.toJson(value))

        putString(ctx, pushNotificationModelKey, gson.toJson(value))
    }

    fun getStoreId(ctx: Context?) = getString(ctx, storeId)

    @JvmStatic
    fun setStoreId(ctx: Context?, value: String?) {
        putString(ctx, storeId, value)
    }


    fun getSavedSocialType(ctx: Context?) = getString(ctx, savedSocialTypeKey)

    @JvmStatic
    fun setSavedSocialType(ctx: Context?, value: String?) {
        putString(ctx, savedSocialTypeKey, value)
    }

    /**
     * Country code string, "" when unset.
     */
    @JvmStatic
    fun getCountryCode(ctx: Context?) = getString(ctx, Country_code_key)


    fun setCountryCode(ctx: Context?, value: String?) {
        putString(ctx, Country_code_key, value)
    }

    //Start Saved Email and Password
    fun getSavedEmail(ctx: Context?) = getString(ctx, savedEmailKey)


    fun setSavedEmail(ctx: Context?, value: String?) {
        putString(ctx, savedEmailKey, value)
    }

    fun getSavedPassword(ctx: Context?) = getString(ctx, savedPasswordKey)

    @JvmStatic
    fun setSavedPassword(ctx: Context?, value: String?) {
        putString(ctx, savedPasswordKey, value)
    }

    fun getDeepLinkModel(context: Context?): DeepLinkModel {
        val value = getString(context, deepLinkModelKey)
        // An empty value skips parsing entirely. Gson only runs when something was stored.
        val objectShared: DeepLinkModel? = if (value == "") null else Gson().fromJson(value, DeepLinkModel::class.java)
        // Callers always get a model: if nothing was stored, or the stored text parses to null, a
        // default DeepLinkModel() is returned.
        return objectShared ?: DeepLinkModel()
    }

    fun setDeepLinkModel(context: Context?, deepLinkModel: DeepLinkModel) {
        setObjectShared<DeepLinkModel>(context, deepLinkModelKey, deepLinkModel)
    }

    /**
     * Serializes any value with a fresh Gson and stores it as a string; a null context or key
     * makes this a no-op.
     */
    fun <T> setObjectShared(cnx: Context?, key: String?, value: T) {
        cnx?.let {
            key?.let {
                putString(cnx, key, Gson().toJson(value))
            }
        }
    }

    /**
     * An empty stored string gives null without parsing; otherwise the text is handed to Gson with
     * a TypeToken built from T.
     */
    fun <T> getObjectShared(cnx: Context?, key: String?): T? {
        val value = getString(cnx, key)
        return if (value == "") null else Gson().fromJson(
            value,
            object : TypeToken<T>() {}.type
        )
    }






    /**
     * Boolean setter getter
     */
    fun putBoolean(ctx: Context?, key: String?, value: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it does not block the calling thread.
        ctx?.let {
            key?.let {
                PreferenceManager.getDefaultSharedPreferences(ctx).apply { edit().putBoolean(key, value).apply() }
            }
        }
    }

    /**
     * Missing keys read as false.
     */
    fun getBoolean(ctx: Context?, key: String?): Boolean {
        return getBoolean(ctx, key, false)
    }

    /**
     * Boolean getter with a default value
     */
    private fun getBoolean(ctx: Context?, key: String?, defaulValue: Boolean): Boolean {
        // A null context or key returns false even when the caller passed true as the default, so
        // isFirstTimeOpen(null) is false.
        return if (ctx == null || key == null) {
            false
        } else PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, defaulValue)
    }

    /**
     * String Getter Setter
     */
    @JvmStatic
    fun putString(ctx: Context?, key: String?, value: String?) {
        ctx?.let {
            key?.let {
                // Storing a null value through putString removes the key rather than saving a
                // null, so later reads fall back to the default.
                PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, value).apply()
            }
        }
    }

    @JvmStatic
    fun getString(ctx: Context?, key: String?): String {
        // Missing keys read as "", which the JSON getters rely on to detect "nothing stored".
        return getString(ctx, key, "")
    }

    /**
     * String Default value getter*/
    fun getStringNotNull(ctx: Context?, key: String?): String {
        // Behaves the same as the two-argument getString: an empty-string default and a non-null
        // result.
        return getString(ctx, key, "")
    }


    /**
     * The result is never null: a null context or key gives "" regardless of the default, and a
     * null default for a missing key also gives "".
     */
    fun getString(ctx: Context?, key: String?, defaultValue: String?): String {
        return if (ctx == null || key == null) {
            ""
        } else PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, defaultValue) ?: ""
    }

    /**
     * Integer setter*/
    @JvmStatic
    fun putInt(ctx: Context?, key: String?, value: Int) {
        ctx?.let {  key?.let {
            // Same apply() semantics as putBoolean: in memory at once, on disk later.
            PreferenceManager.getDefaultSharedPreferences(ctx).run { edit().putInt(key, value).apply() }
        }}
    }


    /**
     * clear all prefs
     */

    @JvmStatic
    fun clear(ctx: Context?) {
        // Removes every key in the default preferences file, including login state, user id,
        // tokens and counters, not just the user fields. A null context does nothing.
        ctx?.let {
            val preferences = PreferenceManager.getDefaultSharedPreferences(ctx)
            val editor = preferences.edit()
            editor.clear()
            editor.apply()
        }
    }

    @JvmStatic
    fun getInt(ctx: Context?, key: String?): Int {
        // Missing keys read as 0, which getAppInterfaceType maps to WOMEN.
        return getInt(ctx, key, 0)
    }

    fun getInt(ctx: Context?, key: String?, defaultValue: Int): Int {
        // A null context or key returns 0 and ignores the caller's default.
        return if (ctx == null || key == null) {
            0
        } else PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, defaultValue)
    }


    /**
     * Checking Login
     */

    @JvmStatic
    fun isLoggedIn(ctx: Context?): Boolean = getBoolean(ctx, PREF_KEY_LOGIN)


    @JvmStatic
    fun setLoggedIn(ctx: Context?, value: Boolean) {
        // Login is tracked only by this flag; the user id and profile fields are stored separately
        // and are not cleared when it is set to false.
        putBoolean(ctx, PREF_KEY_LOGIN, value)
    }


    /**
     * Celebrity Coupon
     */

    @JvmStatic
    fun getCelebrityCoupon(ctx: Context?): String = getString(ctx, CelebrityCouponKey, "")


    @JvmStatic
    fun setCelebrityCoupon(ctx: Context?, value: String) {
        // Read back with an explicit "" default, the same as a plain getString.
        putString(ctx, CelebrityCouponKey, value)
    }


    /**
     * User Id
     */

    fun getUserId(ctx: Context?): String {
        // Reads the raw stored id; empty means never set, or that the context was null.
        val userId = getString(ctx, PREF_KEY_USER_ID)
        // An empty id is reported as "guest", so callers get "guest" both for a logged-out user
        // and when the context is null.
        return if (userId == "") "guest" else userId
    }

    @JvmStatic
    fun setUserId(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_USER_ID, value)
    }

    /**
     * User Name
     */

    fun getUserName(ctx: Context?) = getString(ctx, PREF_KEY_USER_NAME)

    fun setUserName(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_USER_NAME, value)
    }

    /**
     * Full Name
     */

    @JvmStatic
    fun getFullName(ctx: Context?) = getString(ctx, PREF_KEY_FULL_NAME)


    @JvmStatic
    fun setFullName(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_FULL_NAME, value)
    }

    /**
     * Email
     */

    @JvmStatic
    fun getEmail(ctx: Context?) = getString(ctx, PREF_KEY_EMAIL_ID)


    @JvmStatic
    fun setEmail(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_EMAIL_ID, value)
    }

    /**
     * First name
     */

    @JvmStatic
    fun getFirstName(ctx: Context?) = getString(ctx, PREF_KEY_FIRST_NAME)


    @JvmStatic
    fun setFirstName(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_FIRST_NAME, value)
    }

    /**
     * Last name
     */

    @JvmStatic
    fun getLastName(ctx: Context?) = getString(ctx, PREF_KEY_LAST_NAME)


    @JvmStatic
    fun setLastName(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_LAST_NAME, value)
    }

    /**
     *Mobile
     */

    @JvmStatic
    fun getMobile(ctx: Context?) = getString(ctx, PREF_KEY_MOBILE)


    @JvmStatic
    fun setMobile(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_MOBILE, value)
    }

    /**
     * Rate Counter
     */

    @JvmStatic
    fun getRateCounter(ctx: Context?): Int = getInt(ctx, PREF_KEY_RATE_COUNTER)

    @JvmStatic
    fun setRateCounter(ctx: Context?, value: Int) {
        // The counter is stored as given; the code here does not increment or limit it.
        putInt(ctx, PREF_KEY_RATE_COUNTER, value)
    }

    /**
     * Deep Linking URL
     */

    @JvmStatic
    fun getDeepLinkingUrl(ctx: Context?) = getString(ctx, deepLinkingUrlKey)


    @JvmStatic
    fun setDeepLinkingUrl(ctx: Context?, value: String?) {
        putString(ctx, deepLinkingUrlKey, value)
    }


    /**
     * App Interface Type
     */

    @JvmStatic
    fun getAppInterfaceType(ctx: Context?) = when (getInt(ctx, PREF_KEY_APP_INTERFACE_TYPE)) {
     // Stored 0 and a never-written key both map to WOMEN.
     0 -> AppInterfaceType.WOMEN
     // Only 1 maps to MEN; every other stored number falls through to WOMEN.
     1 -> AppInterfaceType.MEN
     else -> AppInterfaceType.WOMEN
 }


    @JvmStatic
        fun setAppInterfaceType(ctx: Context?, appInterfaceType: AppInterfaceType) {
            // Stores the enum's typeId; the getter turns it back into a type only through the 0/1
            // mapping above.
            putInt(ctx, PREF_KEY_APP_INTERFACE_TYPE, appInterfaceType.typeId)
        }


    /**
     * Device Token
     */

    @JvmStatic
    fun getDeviceToken(ctx: Context?) = getString(ctx, PREF_KEY_DEVICE_TOKEN)


    @JvmStatic
    fun setDeviceToken(ctx: Context?, value: String?) {
        // Overwrites any earlier token; a null value removes the key.
        putString(ctx, PREF_KEY_DEVICE_TOKEN, value)
    }

    /**
     * Device ID
     */

    fun getDeviceId(ctx: Context?) = getString(ctx, PREF_KEY_DEVICE_ID)


    fun setDeviceId(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_DEVICE_ID, value)
    }

    /**
     * Cart Count
     */

    @JvmStatic
    fun getCartCount(ctx: Context?) = getInt(ctx, PREF_KEY_CART_COUNT)


    @JvmStatic
    fun setCartCount(ctx: Context?, value: Int) {
        // Stores the count as given; this object does not compute it.
        putInt(ctx, PREF_KEY_CART_COUNT, value)
    }

    /**
     * Wish Count
     */

    @JvmStatic
    fun getWishCount(ctx: Context?) = getInt(ctx, PREF_KEY_WISH_COUNT)


    @JvmStatic
    fun setWishCount(ctx: Context?, value: Int) {
        putInt(ctx, PREF_KEY_WISH_COUNT, value)
    }

    /**
     * Bundle Id
     */

    @JvmStatic
    fun getBundleId(ctx: Context?) = getString(ctx, PREF_KEY_BUNDLE_IDS)


    @JvmStatic
    fun setBundleId(ctx: Context?, value: String?) {
        putString(ctx, PREF_KEY_BUNDLE_IDS, value)
    }

    /**
     * Currency Codes
     */

    @JvmStatic
    fun getCurrencyCodes(ctx: Context?): CurrencyResponse {
       // Returns a default CurrencyResponse() instead of null when nothing was stored, because
       // Gson yields null for "".
       return gson.fromJson(getString(ctx, PREF_KEY_CURRENCY_CODES), CurrencyResponse::class.java) ?: CurrencyResponse()
    }


    @JvmStatic
    fun setCurrencyCodes(ctx: Context?, value: CurrencyResponse?) {
        // A null value is written as Gson's "null" text, which the getter also turns into the
        // default object.
        putString(ctx, PREF_KEY_CURRENCY_CODES, gson.toJson(value))
    }

    /**
     * Currency First Time
     */

    fun isCurrencySetForFirstTime(ctx: Context?)= getBoolean(ctx, PREF_KEY_CURRENCY_SET)


    @JvmStatic
    fun setCurrencyFirstTime(ctx: Context?, value: Boolean) {
        // Stored flag that isCurrencySetForFirstTime reads back, with false when never written.
        putBoolean(ctx, PREF_KEY_CURRENCY_SET, value)
    }

    /**
     * is First Time Open
     */

    fun isFirstTimeOpen(ctx: Context?)= getBoolean(ctx, PREF_KEY_FIRST_TIME, true)


    @JvmStatic
    fun setFirstTimeOpen(ctx: Context?, value: Boolean) {
        // Passing false here makes isFirstTimeOpen report false from then on, until clear()
        // removes the key.
        putBoolean(ctx, PREF_KEY_FIRST_TIME, value)
    }

    /**
     * is Guest CheckOut
     */

    fun isGuestCheckOut(ctx: Context?)= getBoolean(ctx, PREF_KEY_IS_GUEST_CHECKOUT)


    @JvmStatic
    fun setGuestCheckOut(ctx: Context?, value: Boolean) {
        // Kept separate from the login flag; both can be set at the same time.
        putBoolean(ctx, PREF_KEY_IS_GUEST_CHECKOUT, value)
    }

    /**
     * is Coupon apply or not
     */
    fun isCouponApplyed(ctx: Context?)= getBoolean(ctx, PREF_KEY_IS_COUPON_APPLY)

    @JvmStatic

    fun setCouponApplyed(ctx: Context?, value: Boolean) {
        // Boolean only: the coupon code itself is stored under the celebrity coupon key, not here.
        putBoolean(ctx, PREF_KEY_IS_COUPON_APPLY, value)
    }

}
