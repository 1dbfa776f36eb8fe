/*
 * Animator listener that acts only when an animation starts, making the group view's cover title
 * holder visible so it shows for the animation's whole run.
 */
package com.fentavio.storyly.storylylist

import android.animation.Animator
import android.view.View

internal class CoverTitleShowListener(val groupView: StoryGroupItemView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        groupView.storyGroupViewBinding.stCoverTitleHolder.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
