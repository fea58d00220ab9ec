/*
 * Animator listener that hides the activity's tipFrame once the animation ends, after the default
 * end handling.
 */
package com.privetia.app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ScaleInToBottomListener(private val activity: MainActivity2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.tipFrame.visibility = View.GONE
    }
}
