/*
 * Animates the feed back by one view width over 200 ms with an ease-in-out curve. Each frame sends
 * scrollBy only the change since the last applied value. When the animation ends, every child view
 * is reset, the index is re-read from getCurrentGroupIndex and the selected group is refreshed.
 */
package com.fentavio.storyly.verticalfeed.group

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.children
import com.fentavio.storyly.util.isRtl
import com.fentavio.storyly.util.ui.ViewUtils2
import kotlin.jvm.internal.Ref

internal class GroupRewindAction(
    private val group: VerticalFeedGroupView
) : (() -> Unit) {

    override fun invoke() {
        rewindGroup()
    }

    private fun rewindGroup() {
        // A last visible position of 0 means only the first item shows, so there is nothing
        // earlier to rewind to.
        if (group.linearLayoutManagerOf().findLastVisibleItemPosition() == 0) {
            return
        }
        // Scroll one view width in steps of one pixel, ordered by layout direction
        val animationDestination = IntArray(group.measuredWidth)
        (animationDestination.indices).forEach { animationDestination[it] = it + 1 }
        // Mirrored from advancing: left-to-right values run from measuredWidth down to 1 with the
        // offset starting at measuredWidth.
        if (!group.isRtl()) {
            animationDestination.reverse()
        }
        val animation = ValueAnimator.ofInt(*animationDestination)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = 200L
        // Starting at the first animated value makes the first frame's delta zero in left-to-right
        // layouts, so later frames scroll by negative amounts; right-to-left values rise from 1
        // and scroll by positive amounts.
        val offset = Ref.IntRef().apply { element = if (!group.isRtl()) group.measuredWidth else 0 }
        animation.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            if (value - offset.element != 0) {
                group.scrollBy(value - offset.element, 0)
                offset.element = value
            }
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {

                group.children.forEach { view -> ViewUtils2.resetView(view) }

                group.selectedStorylyGroupIndex = group.getCurrentGroupIndex()
                group.refreshSelectedGroup()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The selected group is paused and prepared before any scroll frame runs, while
        // selectedStorylyGroupIndex still holds the index from before the rewind.
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                group.pauseSelectedGroup()
                group.prepareSelectedGroup()
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animation.start()
    }
}
