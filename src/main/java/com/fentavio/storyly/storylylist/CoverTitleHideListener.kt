/*
 * Animator listener that acts only when an animation ends, collapsing the group view's cover title
 * holder; the other callbacks do nothing.
 */
package com.fentavio.storyly.storylylist

import android.animation.Animator
import android.view.View

internal class CoverTitleHideListener(val groupView: StoryGroupItemView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        groupView.storyGroupViewBinding.stCoverTitleHolder.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
