/*
 * Runs a one-second fly animation that moves targetView toward destView inside the given activity,
 * configured through CircleAnimationUtil's builder-style calls. The listener makes the target
 * visible when the animation starts and again when it ends, so it stays shown afterwards.
 */
package com.obrazo.obrazo.appUtils

import android.animation.Animator
import android.app.Activity
import android.view.View

import com.obrazo.obrazo.R

object FlyCartAnimation {

    /**
     * Both extra-margin parameters default to the same x dimension, including the y margin.
     */
    fun animate(destView:View, targetView:View, activity: Activity, xExtraMarginId:Int = R.dimen.x_animation_dim, yExtraMarginId:Int = R.dimen.x_animation_dim) {
        CircleAnimationUtil().attachActivity(activity).setTargetView(targetView).setExtraMargin(xExtraMarginId, yExtraMarginId).
            setMoveDuration(1000).setDestView(destView).setAnimationListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                    targetView.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    targetView.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(p0: Animator?) {

                }
            }).startAnimation()
    }
}
