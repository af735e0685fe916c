/*
 * Abstract fragment base that runs subclass setup hooks in a fixed order: buildDependency and then
 * binding in onCreate, and bindingView once the view exists. Rx subscriptions made by its helpers
 * go into autoDisposable, which is bound to the fragment lifecycle. setupSwipeLoading and
 * setupLoading connect a BaseViewModel's showLoading and showToastMessage streams to the UI, with
 * a shared isSwipeToRefresh flag deciding which loader reacts. Other helpers attach the toolbar to
 * MainActivity's drawer and mirror the wish and cart counts stored in AppPrefs.
 */
package com.obrazo.obrazo.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AutoDisposable
import com.obrazo.obrazo.appUtils.addTo
import com.obrazo.obrazo.databinding.WishIconLayoutBinding
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseFragment : Fragment() {
    /**
     * Collects subscriptions added with addTo, and is tied to this fragment's lifecycle in
     * onCreate.
     */
    val autoDisposable: AutoDisposable = AutoDisposable()

    protected abstract fun binding()
    protected abstract fun bindingView()
    protected abstract fun setupEmptyView()
    protected abstract fun buildDependency()
    protected abstract fun animateIn()

    fun setupToolbar(toolbar: Toolbar) {
        // Does nothing unless the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).setSupportActionBar(toolbar)
            val toggle = ActionBarDrawerToggle(
                requireActivity(),
                (activity as MainActivity).binding?.drawerLayout, toolbar,
                R.string.empty, R.string.empty
            )


            (activity as MainActivity).binding?.drawerLayout?.addDrawerListener(toggle)
            toggle.syncState()

            (activity as MainActivity).supportActionBar?.setHomeButtonEnabled(true)
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as MainActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so subclasses can touch views here.
        bindingView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the lifecycle first means any subscription made in the hooks below is already
        // tracked, and binding runs after buildDependency so it can rely on what that hook sets
        // up.
        autoDisposable.bindTo(lifecycle)
        buildDependency()
        binding()
    }

    private fun showLoading() {


    }

    private fun hideLoading() {

    }

    /**
     * A pull only calls baseViewModel.binding() when no swipe refresh is already running. The flag
     * is set first, so repeated pulls are ignored until showLoading emits false, which clears the
     * flag and stops the spinner.
     */
    fun <T> setupSwipeLoading(swipeRefreshLayout: SwipeRefreshLayout, baseViewModel: BaseViewModel<T>) {
        swipeRefreshLayout.refreshes().subscribe {
            if (!baseViewModel.isSwipeToRefresh) {
                baseViewModel.isSwipeToRefresh = true
                baseViewModel.binding()
            }
        }
        baseViewModel.showLoading.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (!it) {
                baseViewModel.isSwipeToRefresh = false
                swipeRefreshLayout.isRefreshing = false
            }
        }.addTo(autoDisposable)
        // The general loader below skips its events while the swipe flag is true.
        setupLoading(baseViewModel)
    }

    fun <T> setupLoading(baseViewModel: BaseViewModel<T>) {
        baseViewModel.showLoading.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            // During a swipe refresh the SwipeRefreshLayout spinner already shows progress.
            if (!baseViewModel.isSwipeToRefresh) {
                if (it) showLoading() else hideLoading()
            }
        }.addTo(autoDisposable)
        baseViewModel.showToastMessage.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe {
                if (it.isNotEmpty() && it.isNotBlank()) {

                }
            }.addTo(autoDisposable)
    }

    /**
     * A count of 0 or less hides both views, a count from 1 to 999 shows the number, and a count
     * of 1000 or more shows only the dot. A null binding changes nothing, and exceptions are
     * printed and swallowed.
     */
    fun setWishList(wishLayout: WishIconLayoutBinding?) {
        try {
            val wishCount = AppPrefs.getWishCount(context)
            if (wishCount > 0) {
                if (wishCount > 999) {
                    wishLayout?.wishDot?.visibility = View.VISIBLE
                    wishLayout?.wishCount?.visibility = View.GONE

                } else {
                    wishLayout?.wishDot?.visibility = View.GONE
                    wishLayout?.wishCount?.visibility = View.VISIBLE
                    wishLayout?.wishCount?.text = wishCount.toString()

                }
            } else {
                wishLayout?.wishDot?.visibility = View.GONE
                wishLayout?.wishCount?.visibility = View.GONE

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Treats the receiver as dp and converts it to pixels using display density, truncating the
     * result: 10 at density 2.75 gives 27.5, which becomes 27.
     */
    fun Int.toDp(context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
        ).toInt()

    /**
     * Cart Related
     */
    fun setCartCount(value: Int) {
        AppPrefs.setCartCount(context, value)
    }

    fun updateCartCount(value: Int) {
        // Adds a signed delta to the stored count; for example, a stored 3 plus -1 is saved as 2.
        val cartCount = AppPrefs.getCartCount(context) + value
        AppPrefs.setCartCount(context, cartCount)
    }

    fun resetCartCount() {
        AppPrefs.setCartCount(context, 0)
    }
}
