/*
 * Tests the Shop, Brand and Celebrities tabs, product lists, sorting, filtering and search under
 * Robolectric through Host. Each test starts at MainActivity with a guest session against
 * ShopServer, which is started once for the class and not reset between tests. Tests click by view
 * id or by "text:" label and read the top activity's class name through host.describe(). They read
 * product names from the list's adapter rather than from the screen, so rows that have not been
 * drawn still count. Sizes, orders and name sets are compared with the server's data.
 */
package com.obrazo.obrazo.browse

import com.obrazo.obrazo.product.ShopSession
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.NewArrivalAdapter
import com.obrazo.obrazo.adapter.ProductListAdapter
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

/** The Shop, Brand and Celebrities tabs, product lists with paging, sort and filter, and search. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Each test instance builds its own Host.
     */
    private val host = Host()

    /** The post-start state, as SplashActivity leaves it: its ApiConstants and a token from a real apiLogin. */
    @Before
    fun startedApp() {
        // The guest token is stored before MainActivity starts, so its requests carry one.
        ShopSession.guest()
        host.start("com.obrazo.obrazo.activity.MainActivity")
    }

    /**
     * Entries with id "-1" are dropped, so the counts and orders below leave them out. A null name
     * becomes "".
     */
    private fun listNames(): List<String> =
        ((host.find("productList") as RecyclerView).adapter as ProductListAdapter).products.filter { it.id != "-1" }.map { it.name ?: "" }

    @Test
    fun categoryListPagesAndSorts() {
        host.click("shop")
        host.click("text:Dresses")
        assertEquals("com.obrazo.obrazo.activity.ProductListActivity", host.describe())
        // The first page holds 20 products. Scrolling far past the end asks for the next page,
        // which adds one to give 21.
        assertEquals(20, listNames().size)
        (host.find("productList") as RecyclerView).scrollBy(0, 100000)
        // Gives the next page's reply time to arrive before counting.
        host.settle(2000)
        assertEquals(21, listNames().size)

        host.click("btnSort")
        host.click("text:Price (High > Low)")
        // Price high to low puts this dress first, both in the adapter and on screen.
        assertEquals("Linen Midi Dress", listNames().first())
        assertTrue(host.texts().contains("Linen Midi Dress"))
    }

    @Test
    fun brandPickedFromTheIndex() {
        host.click("brand")
        val index = host.find("alphabetIndex") as ViewGroup
        // Clicks the "E" letter in the alphabet index, which narrows the brands before the one
        // wanted is clicked.
        host.views(index).first { it is TextView && it.text == "E" }.performClick()
        host.settle(1000)
        host.click("text:Elara Beauty")
        assertEquals("com.obrazo.obrazo.activity.ProductListActivity", host.describe())
        assertEquals(setOf("Velvet Matte Lipstick", "Radiant Foundation", "Oud Rose Eau de Parfum"), listNames().toSet())
    }

    @Test
    fun celebrityList() {
        host.click("celebrities")
        assertTrue(host.texts().containsAll(listOf("Noor Al-Sabah", "Yousef Haddad")))
        // Clicks the first celebrity row found in the list.
        host.views(host.find("celebritiesRecyclerView")!!).first { it.id == R.id.celebrityView }.performClick()
        host.settle()
        assertEquals("com.obrazo.obrazo.activity.ProductListActivity", host.describe())
        assertEquals(setOf("Floral Wrap Dress", "Cotton Tee", "Velvet Matte Lipstick"), listNames().toSet())
    }

    @Test
    fun filterNarrowsTheList() {
        host.click("shop")
        host.click("text:Dresses")
        host.click("btnFilter")
        assertEquals("com.obrazo.obrazo.activity.FilterProductActivity", host.describe())
        host.click("text:Red")
        host.click("apply")
        assertEquals("com.obrazo.obrazo.activity.ProductListActivity", host.describe())
        // The Red filter leaves exactly one dress.
        assertEquals(listOf("Floral Wrap Dress"), listNames())
    }

    @Test
    fun searchShowsSuggestionsThenTheResultList() {
        host.click("searchBtn")
        assertEquals("com.obrazo.obrazo.activity.SearchProductActivity", host.describe())
        host.type("searchInput", "floral")
        // Leaves four seconds of looper time for the typed query's suggestions to arrive.
        host.settle(4000)
        // The failure message is the list of suggestions actually shown.
        val suggestions = host.views(host.find("suggestionChipsSearch")!!).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(suggestions.toString(), suggestions.containsAll(listOf("Floral Wrap Dress", "Floral Wrap Dress Blue")))
        (host.find("searchInput") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertEquals("com.obrazo.obrazo.activity.ProductSearchListActivity", host.describe())
        assertEquals(setOf("Floral Wrap Dress", "Floral Wrap Dress Blue"), listNames().toSet())
    }

    @Test
    fun searchWithNoMatchShowsAnEmptyList() {
        // Opens search directly with an empty keyword, skipping the home screen.
        host.start("com.obrazo.obrazo.activity.SearchProductActivity", mapOf("keywordKey" to ""))
        host.type("searchInput", "zzzz")
        (host.find("searchInput") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertEquals("com.obrazo.obrazo.activity.ProductSearchListActivity", host.describe())
        // A search with no match leaves the adapter with no product entries.
        assertEquals(emptyList<String>(), listNames())
    }

    @Test
    fun viewAllNewArrivals() {
        host.click("text:View all")
        assertEquals("com.obrazo.obrazo.activity.ProductCommonListActivity", host.describe())
        assertTrue(host.texts().contains("Oud Rose Eau de Parfum"))
        // a row the grid recycles from an in-stock product with colours to a sold-out one drops the colour wheel
        val list = host.find("productList") as RecyclerView
        // Binds the first row's holder directly, first to an in-stock product with colours and
        // then to a sold-out one. This checks that the wheel is hidden again and not left visible
        // from the earlier bind.
        val adapter = list.adapter as NewArrivalAdapter
        val row = list.getChildViewHolder(list.getChildAt(0)) as NewArrivalAdapter.GridViewHolder
        adapter.onBindViewHolder(row, adapter.productsArray.indexOfFirst { it.isStock && it.isHasColor })
        assertEquals(View.VISIBLE, row.binding.productColorWheel.visibility)
        adapter.onBindViewHolder(row, adapter.productsArray.indexOfFirst { !it.isStock })
        assertEquals(View.INVISIBLE, row.binding.productColorWheel.visibility)
    }

    companion object {
        /**
         * Started once for the whole class; state such as carts is not reset between tests.
         */
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}
