/*
 * Robolectric tests that drive the account screens through Host against ShopServer. They type into
 * views by id, click them, and then check toasts, field errors, the top activity and what AppPrefs
 * stored. The server starts once for the class in the companion object and is reset before every
 * test, after which a guest token is taken, so each test begins from the same server data with a
 * token already saved. host.describe() is passed as the message of top-activity checks, so a
 * failure shows where the app ended up.
 */
package com.obrazo.obrazo.activity

import com.obrazo.obrazo.product.ShopSession
import android.content.ComponentName
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screens on the stand-in shop server, after the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A new Host per test, since JUnit builds a fresh instance of the class for every test method.
     */
    private val host = Host()
    private val app get() = host.app

    /** The post-start state as SplashActivity leaves it: the store's ApiConstants and a guest token. */
    @Before
    fun started() {
        // Reset comes first so the guest token is issued by the freshly reset server.
        ShopServer.reset()
        guestToken()
    }

    private fun guestToken() = ShopSession.guest()

    /**
     * Starts a screen by class name with the openFrom extra; the login tests pass 1 and 2.
     */
    private fun open(className: String, openFrom: Int) = host.launch(Intent().apply {
        component = ComponentName(app, className)
        putExtra("openFrom", openFrom)
    })

    @Test
    fun loginFromTheSideMenuSavesTheProfileAndOpensMain() {
        open("com.obrazo.obrazo.activity.LoginActivity", 1)
        host.type("email", "test@shop.example")
        // A wrong password first: the server's warning comes back as a toast, the login screen
        // stays and nothing is marked logged in. The same screen then retries with the right
        // password, which stores the email and password and moves to MainActivity.
        host.type("password", "wrong-password")
        host.click("login")
        assertEquals("Warning: No match for E-Mail Address and/or Password.", ShadowToast.getTextOfLatestToast())
        assertTrue(host.top is LoginActivity)
        assertTrue(!AppPrefs.isLoggedIn(app))

        host.type("password", "test1234")
        host.click("login")
        assertTrue(AppPrefs.isLoggedIn(app))
        assertEquals("test@shop.example", AppPrefs.getEmail(app))
        assertEquals("test1234", AppPrefs.getSavedPassword(app))
        assertTrue(host.describe(), host.top is MainActivity)
    }

    @Test
    fun signUpThenLogInWithTheNewCustomer() {
        host.start("com.obrazo.obrazo.activity.SignupActivity")
        host.type("name", "Nora")
        host.type("emailRegistration", "nora-at-shop")
        host.type("phone", "96555501234")
        host.type("passwordRegistration", "nora5678")
        host.click("submit")
        // An email with no '@' is refused on the field itself with enter_email, and the sign-up
        // screen stays open.
        assertEquals(app.getString(R.string.enter_email), (host.find("emailRegistration") as EditText).error?.toString())
        assertTrue(host.top is SignupActivity)

        host.type("emailRegistration", "nora@shop.example")
        host.click("submit")
        assertTrue(host.describe(), host.top is MainActivity)
        assertTrue(AppPrefs.isLoggedIn(app))
        assertEquals("nora5678", AppPrefs.getSavedPassword(app))

        // Clearing only the logged-in flag lets the login screen run again. This proves the new
        // customer exists on the server and that the first name given at sign-up comes back.
        AppPrefs.setLoggedIn(app, false)
        open("com.obrazo.obrazo.activity.LoginActivity", 2)
        host.type("email", "nora@shop.example")
        host.type("password", "nora5678")
        host.click("login")
        assertTrue(host.describe(), host.top is MainActivity)
        assertTrue(AppPrefs.isLoggedIn(app))
        assertEquals("Nora", AppPrefs.getFirstName(app))
    }

    @Test
    fun forgotPasswordThenResetWithTheMailedCode() {
        host.start("com.obrazo.obrazo.activity.ForgotPasswordActivity")
        host.type("emailId", "nobody@shop.example")
        host.click("reset")
        assertEquals("Warning: The E-Mail Address was not found in our records, please try again!", ShadowToast.getTextOfLatestToast())
        host.type("emailId", "test@shop.example")
        host.click("reset")
        // After a known address, the screen closes with nothing on top and the stored device token
        // is left empty.
        assertTrue(host.top == null)
        assertEquals("", AppPrefs.getDeviceToken(app))

        // A new guest token, because the reset request left the stored one empty and the reset
        // screen calls the server again.
        guestToken()
        // The Reset_Code extra carries the code as the code parameter of a link. This one is
        // unknown to the server, so the server's warning is toasted.
        host.launch(Intent(app, ResetPasswordActivity::class.java).putExtra("Reset_Code", "reset?code=not-the-code"))
        host.type("password", "newpass99")
        host.type("confirmPassword", "newpass99")
        host.click("reset")
        assertEquals("Warning: Password reset code is invalid or was used previously!", ShadowToast.getTextOfLatestToast())
        // Finishes the refused screen and settles, so the next launch is the only reset screen on
        // top.
        host.top!!.finish()
        host.settle(200)
        host.launch(Intent(app, ResetPasswordActivity::class.java).putExtra("Reset_Code", "reset?code=" + ShopServer.lastResetCode))
        host.type("password", "newpass99")
        // Mismatched passwords make the confirm field's TextInputLayout show password_not_match,
        // and the screen stays. Matching them then moves on to LoginActivity.
        host.type("confirmPassword", "newpass98")
        host.click("reset")
        assertEquals(app.getString(R.string.password_not_match),
            (host.top as ResetPasswordActivity).activityResetPasswordBinding!!.confirmPasswordTextInputLayout.error?.toString())
        host.type("confirmPassword", "newpass99")
        host.click("reset")
        assertTrue(host.describe(), host.top is LoginActivity)
        host.type("email", "test@shop.example")
        // Logging in with the new password proves the server stored it.
        host.type("password", "newpass99")
        host.click("login")
        assertTrue(AppPrefs.isLoggedIn(app))
    }

    @Test
    fun tutorialThenContinueAsGuest() {
        // Kept to show that continuing as a guest replaces the token with a different, non-empty
        // one.
        val before = AppPrefs.getDeviceToken(app)
        host.start("com.obrazo.obrazo.activity.TutorialActivity")
        // At least one ImageView inside the pager is shown and has a drawable, so a tutorial page
        // rendered its picture.
        assertTrue(host.views(host.find("pager")!!).any { it is ImageView && it.isShown && it.drawable != null })
        host.click("getStarted")
        assertTrue(host.describe(), host.top is LoginGuestActivity)
        host.click("guest")
        assertTrue(host.describe(), host.top is MainActivity)
        assertTrue(AppPrefs.getDeviceToken(app).isNotEmpty() && AppPrefs.getDeviceToken(app) != before)
    }

    /** Logged in as LoginActivity leaves it, through a real customer/customerLogin. */
    private fun loggedIn() = ShopSession.customer()

    @Test
    fun myAccountEditsTheProfileAndSignsOut() {
        // A customer session before the account screen opens, so editing and signing out act on a
        // logged-in user.
        loggedIn()
        host.start("com.obrazo.obrazo.activity.MyAccountActivity")
        host.click("editAccount")
        assertTrue(host.describe(), host.top is UpdateProfileActivity)
        // An empty phone number is caught on the field with enter_phone. A valid number and a new
        // first name then go to the server, whose success message is toasted and whose first name
        // AppPrefs keeps.
        host.type("phoneNumber", "")
        host.click("update")
        assertEquals(app.getString(R.string.enter_phone), (host.find("phoneNumber") as EditText).error?.toString())
        host.type("phoneNumber", "96555507777")
        host.type("ETFirstName", "Tessa")
        host.click("update")
        assertEquals("Success: Your account has been successfully updated.", ShadowToast.getTextOfLatestToast())
        assertEquals("Tessa", AppPrefs.getFirstName(app))
        assertTrue(host.describe(), host.top is MyAccountActivity)

        // Sign-out asks first; txtOk in the dialog logs out and lands on MainActivity.
        host.click("signOut")
        host.click("txtOk")
        assertTrue(host.describe(), host.top is MainActivity)
        assertTrue(!AppPrefs.isLoggedIn(app))
    }

    @Test
    fun phoneVerifiedWithTheTextedCode() {
        // The four-digit number passed in is refused with invalid_phone_number, while the eight
        // digits typed into the field are sent.
        host.launch(Intent(app, VerificationActivity::class.java).putExtra("PHONE_NUMBER", "5550"))
        host.click("verificationSubmit")
        assertEquals(app.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast())
        host.type("registrationPhone", "55501234")
        host.click("verificationSubmit")
        val code = host.top as CodeActivity
        // Checked with endsWith so that anything the app puts before the typed digits is allowed.
        assertTrue(ShopServer.lastVerificationNumber.endsWith("55501234"))
        // A code that is surely wrong: 111111 when the real one is 000000, else 000000. Typing
        // into otpView alone triggers the check, and a wrong code leaves CodeActivity open.
        host.type("otpView", if (ShopServer.lastVerificationCode == "000000") "111111" else "000000")
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast())
        assertTrue(!code.isFinishing)
        // The right code finishes CodeActivity with RESULT_OK.
        host.type("otpView", ShopServer.lastVerificationCode)
        assertTrue(code.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(code).resultCode)
    }

    /** Nothing in the app starts it: started as Android would. */
    @Test
    fun languageAndCurrencyChangedThenMainAgain() {
        val before = AppPrefs.getDeviceToken(app)
        host.start("com.obrazo.obrazo.activity.LanguageAndCurrencyActivity")
        val languages = host.find("languageRecycler") as RecyclerView
        // There are two languages. Row 1 is scrolled to and settled first, because
        // findViewHolderForAdapterPosition returns null for a row with no bound holder.
        assertEquals(2, languages.adapter!!.itemCount)
        languages.scrollToPosition(1)
        host.settle(200)
        languages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing Saudi Riyal and then done stores ar and SAR, takes a new token and returns to
        // MainActivity.
        host.click("text:Saudi Riyal")
        host.click("done")
        assertEquals("ar", MySingleton.getInstance(app).getData("lng_en_ar"))
        assertEquals("SAR", MySingleton.getInstance(app).getData("currency"))
        assertTrue(AppPrefs.getDeviceToken(app) != before)
        assertTrue(host.describe(), host.top is MainActivity)

        // a currency changed alone keeps the stored language
        host.start("com.obrazo.obrazo.activity.LanguageAndCurrencyActivity")
        host.click("text:Kuwaiti Dinar")
        host.click("done")
        assertEquals("ar", MySingleton.getInstance(app).getData("lng_en_ar"))
        assertEquals("KWD", MySingleton.getInstance(app).getData("currency"))
    }

    @Test
    fun infoPagesOpenFromMyAccount() {
        // No login is needed for the info pages. The terms page shows its title upper-cased and
        // loads HTML data containing the first line of the terms.txt asset.
        host.start("com.obrazo.obrazo.activity.MyAccountActivity")
        host.click("termsConditions")
        val page = host.top as WebViewActivity
        assertTrue(host.texts().toString(), host.texts().contains(app.getString(R.string.terms_conditions).uppercase()))
        assertTrue(shadowOf(page.webView).lastLoadDataWithBaseURL.data.contains(app.assets.open("textfiles/terms.txt").bufferedReader().readLine()))
        // Back to MyAccountActivity so the FAQ row can be tapped; FaqActivity must load the FAQ_EN
        // address from ApiConstants.
        host.back()
        host.click("faq")
        assertTrue(host.describe(), host.top is FaqActivity)
        assertEquals(ApiConstantsUtils.getApiConstants(app).FAQ_EN, shadowOf(host.find("webView") as android.webkit.WebView).lastLoadedUrl)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}
