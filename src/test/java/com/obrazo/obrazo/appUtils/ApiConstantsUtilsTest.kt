package com.obrazo.obrazo.appUtils

import android.os.Build
import com.obrazo.obrazo.volley.ApiConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiConstantsUtilsTest {

    @Test
    fun theChosenStoreSurvivesInThePreferences() {
        assertEquals(35, Build.VERSION.SDK_INT)
        val context = RuntimeEnvironment.getApplication()
        ApiConstantsUtils.setApiConstants(context, ApiConstants("https://women.shop.example"))

        val stored = ApiConstantsUtils.getApiConstants(context)
        assertEquals("https://women.shop.example/index.php/?route=api/wkrestapi/", stored.BASEURL)
        assertEquals(stored.BASEURL + "cart/viewCart", stored.VIEW_CART)
    }
}
