/*
 * Reports a like to the group's tracker, using the group item and story item that are current when
 * invoked, not when created.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlin.Unit

/**
 * Tracks like analytics events.
 */
internal class LikeAnalyticsAction(
    private val group: VerticalFeedGroupView2
) : () -> Unit {
    override fun invoke() {
        group.storylyTracker.track(
            AnalyticsEvent.Liked,
            group.storylyGroupItem,
            group.storylyItem
        )
    }
}
