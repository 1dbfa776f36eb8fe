/*
 * Builds a new AnalyticsTracker on each call, wiring its event and product event callbacks to this
 * feed view's handlers through bound method references.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import com.fentavio.storyly.analytics.AnalyticsTracker

internal class AnalyticsManagerFactory(
    private val context: Context,
    private val feedView: STRVerticalFeedView
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker(
            context,
            feedView::onVerticalFeedEvent,
            feedView::onVerticalFeedProductEvent
        )
    }
}
