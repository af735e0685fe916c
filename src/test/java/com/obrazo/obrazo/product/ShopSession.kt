/*
 * Puts the app's preferences into the state they hold after start-up, by making the same token and
 * login requests against the shop server that the app's own API client makes. guest() stores the
 * API constants, language and currency, then asks for a token and stores it together with the
 * currency the server answers with. customer() runs guest() first and then logs in with that
 * token, storing the customer's profile. call() posts form fields and the stored token straight to
 * a route and returns the parsed JSON, so guest() or customer() must run before it.
 */
package com.obrazo.obrazo.product

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

/** The post-start state in the app's own preferences: a token from a real apiLogin (stored as SplashActivity stores it), optionally a customer. */
object ShopSession {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric currently
     * holds instead of one fixed when the object is first touched.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    fun guest() {
        val api = ApiConstants("https://www.shop.example")
        ApiConstantsUtils.setApiConstants(app, api)
        // Stored both in preferences and in the static field, so code reading either one sees the
        // same base URL.
        MyApplication.apiConstants = api
        MySingleton.getInstance(app).saveData("lng_en_ar", "en-gb")
        MySingleton.getInstance(app).saveData("currency", "KWD")
        val params = hashMapOf("apiKey" to "admin", "apiPassword" to app.getString(R.string.api_password), "language" to "en-gb", "currency" to "KWD")
        // Blocks this thread until the first response arrives; if the request fails, the error is
        // thrown here and fails the test.
        val response = ApiClient.getApiInterFace(api.BASEURL).getToken(params, api.GENERATE_TOKEN).blockingFirst()
        // Replaces the "KWD" saved above with whatever currency the server returned.
        MySingleton.getInstance(app).saveData("currency", response.currency)
        AppPrefs.setFirstTimeOpen(app, false)
        AppPrefs.setDeviceToken(app, response.wkToken)
    }

    fun customer(email: String = "test@shop.example", password: String = "test1234") {
        // The login below sends the wk_token that guest() stored.
        guest()
        val params = hashMapOf("wk_token" to AppPrefs.getDeviceToken(app), "username" to email, "password" to password,
            "device_id" to "", "device_type" to "A", "social_type" to "N")
        val api = ApiConstantsUtils.getApiConstants(app)
        val response = ApiClient.getApiInterFace(api.BASEURL).customerLogin(params, api.LOGIN).blockingFirst()
        AppPrefs.setLoggedIn(app, true)
        AppPrefs.setUserId(app, response.customerId)
        AppPrefs.setEmail(app, response.email)
        AppPrefs.setMobile(app, response.phone)
        AppPrefs.setFirstName(app, response.firstname)
        AppPrefs.setLastName(app, response.lastname)
        AppPrefs.setFullName(app, "${response.firstname} ${response.lastname}")
        // The password kept is the one passed in, since the login response is not read for it.
        AppPrefs.setSavedPassword(app, password)
        AppPrefs.setSavedSocialType(app, "N")
    }

    /** What the stand-in server holds for this session, asked with the app's token. */
    fun call(route: String, vararg params: Pair<String, String>): JsonObject {
        val c = URL("https://www.shop.example/index.php/?route=api/wkrestapi/$route").openConnection() as HttpsURLConnection
        c.doOutput = true
        // Keys go out as they are and values are URL-encoded, with the token always last. For
        // example, "a" to "b c" gives "a=b+c&wk_token=…".
        c.outputStream.use { out ->
            out.write((params.toList() + ("wk_token" to AppPrefs.getDeviceToken(app)))
                .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    fun cart(): JsonObject = call("cart/viewCart").getAsJsonObject("cart")
}
