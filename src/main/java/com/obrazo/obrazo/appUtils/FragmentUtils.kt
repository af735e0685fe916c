/*
 * Swaps fragments into a container of an AppCompatActivity and finds the fragment on top of the
 * back stack. setFragment uses the fragment's class name both as its tag and as its back-stack
 * entry name. getCurrentFragment relies on that pairing by looking the top entry's name up as a
 * tag, so fragments placed with setFragmentNoBackStack are never returned by it.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.obrazo.obrazo.base.BaseFragment

object FragmentUtils {
    fun setFragment(fragment: BaseFragment, cnx: Context, id: Int) {
        try {
            // A context that is not an AppCompatActivity throws ClassCastException; it is caught,
            // and no transaction happens.
            val transaction = (cnx as AppCompatActivity).supportFragmentManager
                .beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.replace(id, fragment, fragment.javaClass.name)
            transaction.addToBackStack(fragment.javaClass.name)
            // commit is scheduled, not immediate. Committing after the activity saved its state
            // throws IllegalStateException, which the catch absorbs.
            transaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setFragmentNoBackStack(fragment: BaseFragment, cnx: Context, id: Int) {
        try {
            val transaction = (cnx as AppCompatActivity).supportFragmentManager
                .beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.replace(id, fragment, fragment.javaClass.name)
            transaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getCurrentFragment(activity: AppCompatActivity?): Fragment? {
        if(activity==null)
            return null
        val fragmentManager = activity!!.supportFragmentManager
        // An empty back stack gives null.
        if ((fragmentManager.backStackEntryCount - 1) < 0)
            return null
        val fragTag = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1).name
        return if (fragTag == null) null else fragmentManager.findFragmentByTag(fragTag)
    }
}
