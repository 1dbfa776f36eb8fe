/*
 * Declares the callbacks through which an STRVerticalFeedView reports loading, showing, dismissal,
 * analytics events, action clicks and user interactions to the host app. Every method has an empty
 * default body returning Unit. An implementer therefore overrides only the callbacks it needs and
 * can ignore the rest.
 */
package com.fentavio.storyly.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.storyly.StorylyDataSource
import com.fentavio.storyly.analytics.VerticalFeedEvent
import com.fentavio.storyly.verticalfeed.VerticalFeedGroup
import com.fentavio.storyly.verticalfeed.VerticalFeedItem
import com.fentavio.storyly.verticalfeed.VerticalFeedItemComponent
import com.fentavio.storyly.verticalfeed.core.STRVerticalFeedView

/**
 * Keep stops code shrinkers from removing or renaming this interface or its members, so host
 * implementations still match it.
 */
@Keep
interface StorylyVerticalFeedListener {

    fun verticalFeedLoaded(
        view: STRVerticalFeedView,
        feedGroupList: List<VerticalFeedGroup>,
        dataSource: StorylyDataSource
    ) = Unit

    fun verticalFeedLoadFailed(view: STRVerticalFeedView, errorMessage: String) = Unit

    fun verticalFeedShown(view: STRVerticalFeedView) = Unit

    fun verticalFeedShowFailed(view: STRVerticalFeedView, errorMessage: String) = Unit

    fun verticalFeedDismissed(view: STRVerticalFeedView) = Unit

    /**
     * Group, item and component may all be null in this callback, unlike
     * verticalFeedUserInteracted, where all three are required.
     */
    fun verticalFeedEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent,
        feedGroup: VerticalFeedGroup?,
        feedItem: VerticalFeedItem?,
        feedItemComponent: VerticalFeedItemComponent?
    ) = Unit

    fun verticalFeedActionClicked(view: STRVerticalFeedView, feedItem: VerticalFeedItem) = Unit

    fun verticalFeedUserInteracted(
        view: STRVerticalFeedView,
        feedGroup: VerticalFeedGroup,
        feedItem: VerticalFeedItem,
        feedItemComponent: VerticalFeedItemComponent
    ) = Unit
}
