/*
 * Tracks a Closed analytics event for the group and its current story, then calls the group's
 * onClosed handler.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent

internal class ClosedEventLambda(private val group: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        group.storylyTracker.track(
            AnalyticsEvent.Closed,
            group.storylyGroupItem,
            group.getCurrentStory()
        )
        group.onClosed.invoke()
    }
}
