package com.obrazo.obrazo.fragment.tutorialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * One page of the tutorial pager. The pages take no arguments, so all four are alike; the page
 * only needs a view for TutorialPagerAdapter to match it.
 */
class TutorialFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
