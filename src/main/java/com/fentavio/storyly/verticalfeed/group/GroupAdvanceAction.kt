package com.fentavio.storyly.verticalfeed.group

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.children
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.util.ItemUtils
import com.fentavio.storyly.util.isRtl
import com.fentavio.storyly.util.ui.ViewUtils2
import kotlin.jvm.internal.Ref

/**
 * Callable as a plain function: scrolls the feed one view width to the next group, or reports
 * completion when the last group is already visible.
 */
internal class GroupAdvanceAction(
    private val group: VerticalFeedGroupView
) : (() -> Unit) {

    override fun invoke() {
        advanceGroup()
    }

    private fun advanceGroup() {

        val storylyGroupItem = ItemUtils
            .getOrNull(group.storylyGroupItems, group.selectedStorylyGroupIndex)
        // The last group is already visible: report completion instead of scrolling
        if (group.linearLayoutManagerOf().findLastVisibleItemPosition() == group.storylyGroupItems.lastIndex) {

            // Order matters: GroupComplete is tracked, then onCompleted runs, then
            // LastGroupCompleted is tracked.
            group.storylyTracker.track(
                event = AnalyticsEvent.GroupComplete,
                storylyGroupItem = storylyGroupItem,
                storylyItem = storylyGroupItem?.storylyItem
            )
            group.onCompleted.invoke()
            group.storylyTracker.track(
                event = AnalyticsEvent.LastGroupCompleted,
                storylyGroupItem = storylyGroupItem,
                storylyItem = storylyGroupItem?.storylyItem
            )
            return
        }

        // Scroll one view width in steps of one pixel, ordered by layout direction
        val animationDestination = IntArray(group.measuredWidth)
        (animationDestination.indices).forEach { animationDestination[it] = it + 1 }
        if (group.isRtl()) {
            // In right-to-left layouts the values run from measuredWidth down to 1. In
            // left-to-right layouts they run from 1 up, so the scroll direction flips with layout
            // direction.
            animationDestination.reverse()
        }
        val animation = ValueAnimator.ofInt(*animationDestination)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = 200L
        // Holds the last value already scrolled to, mutable from the listener. It starts at 0 in
        // left-to-right layouts and at the first animated value in right-to-left ones.
        val offset = Ref.IntRef().apply { element = if (!group.isRtl()) 0 else group.measuredWidth }
        animation.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Scrolls only by the change since the last applied value and skips zero deltas. The
            // total travel is the start-to-last distance, for example 300 pixels left to right
            // when measuredWidth is 300.
            if (value - offset.element != 0) {
                group.scrollBy(value - offset.element, 0)
                offset.element = value
            }
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {

                // Views that scrolled are reset before the new selection is applied.
                group.children.forEach { view -> ViewUtils2.resetView(view) }

                group.storylyTracker.track(
                    event = AnalyticsEvent.GroupComplete,
                    storylyGroupItem = storylyGroupItem,
                    storylyItem = storylyGroupItem?.storylyItem
                )

                // The new index is read from what is visible after the scroll, not computed by
                // adding one.
                group.selectedStorylyGroupIndex = group.getCurrentGroupIndex()
                group.refreshSelectedGroup()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The current group is paused and prepared as soon as the scroll begins.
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
