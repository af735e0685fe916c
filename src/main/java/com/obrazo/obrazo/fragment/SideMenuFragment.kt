/*
 * Shows the side navigation menu: a list of menu entries, a wrapping grid of countries, and either
 * a login button or a welcome line, chosen from the stored login state. onCreate takes the view
 * model from the hosting MainActivity and builds both adapters from its child view models. binding
 * feeds view model emissions into the adapters, with the subscriptions collected in
 * autoDisposable. bindingView attaches adapters, layout and click handlers to the inflated view
 * through requireView, so it works only once onCreateView has returned a view.
 */
package com.obrazo.obrazo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.adapter.SideMenuAdapter
import com.obrazo.obrazo.adapter.SideMenuCountryAdapter
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.addTo
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.vm.slidemenu.SideMenuViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks

class SideMenuFragment : BaseFragment() {
    lateinit var sideMenuViewModel: SideMenuViewModel
    lateinit var sideMenuAdapter: SideMenuAdapter
    lateinit var sideMenuCountryAdapter: SideMenuCountryAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if the host is not a MainActivity; the fragment reads the activity's own
        // view model object rather than creating one.
        this.sideMenuViewModel = (activity as MainActivity).sideMenuViewModel
        this.sideMenuAdapter = SideMenuAdapter(sideMenuViewModel.sideMenuListViewModel)
        this.sideMenuCountryAdapter =
            SideMenuCountryAdapter(sideMenuViewModel.sideMenuCountryViewModel)
        // The adapters are assigned before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_side_menu, container, false)

    }

    override fun buildDependency() {}
    override fun binding() {
        // Each emitted list replaces the menu adapter's data.
        sideMenuViewModel.sideMenuListViewModel.sideMenuListBehaviorRelay.subscribe {
            sideMenuAdapter.updateData(it)
        }.addTo(autoDisposable)
        // The emitted value is ignored and acts only as a signal; the adapter then reads
        // sideMenuItems from the view model at that moment.
        sideMenuViewModel.sideMenuCountryViewModel.updateViewWithData.subscribe {
            sideMenuCountryAdapter.updateData(sideMenuViewModel.sideMenuCountryViewModel.sideMenuItems)
        }.addTo(autoDisposable)

    }

    override fun bindingView() {
        requireView().findViewById<RecyclerView>(R.id.sideMenuRecyclerView).adapter = sideMenuAdapter
        requireView().findViewById<RecyclerView>(R.id.sideMenuCountryRecyclerView).adapter =
            sideMenuCountryAdapter
        // Countries flow left to right in rows, wrap to a new line when a row is full, and each
        // line is centred.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        requireView().findViewById<RecyclerView>(R.id.sideMenuCountryRecyclerView).layoutManager =
            layoutManager
        requireView().findViewById<MaterialButton>(R.id.loginSideMenuButton).clicks()
            .subscribe {
                // Each click starts a new LoginActivity with openFrom set to 1.
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("openFrom", 1)
                startActivity(intent)
            }
        requireView().findViewById<AppCompatImageButton>(R.id.closeNavigationMenu).clicks()
            .subscribe {
                // Closing is left to the view model; the fragment does not close the menu itself.
                sideMenuViewModel.closeNavigation()
            }
        setSignUpView()


    }

    /**
     * The preference is read on every call, so calling this again shows the current login state;
     * INVISIBLE keeps the hidden view's space, so the layout does not shift.
     */
    fun setSignUpView() {
        if (AppPrefs.isLoggedIn(activity)) {
            requireView().findViewById<AppCompatTextView>(R.id.loginSideMenuTitle).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.loginSideMenuButton).visibility =
                View.INVISIBLE
            (requireView().findViewById<AppCompatTextView>(R.id.loginSideMenuTitle)).text =
                getString(R.string.welcome_) + " " + AppPrefs.getFullName(activity)

        } else {
            requireView().findViewById<MaterialButton>(R.id.loginSideMenuButton).visibility =
                View.VISIBLE
            (requireView().findViewById<AppCompatTextView>(R.id.loginSideMenuTitle)).visibility =
                View.INVISIBLE
        }

    }

    override fun animateIn() {}
    override fun setupEmptyView() {}
}
