package com.obrazo.obrazo.fragment.tutorialFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obrazo.obrazo.R

/**
 * One page of the tutorial pager. The pages take no arguments, so all four are alike: each shows
 * the tutorial picture.
 */
class TutorialFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tutorial, container, false)
}
