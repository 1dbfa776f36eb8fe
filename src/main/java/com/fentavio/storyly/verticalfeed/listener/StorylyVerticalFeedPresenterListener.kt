/*
 * Offers the same callbacks as the vertical feed listener, but each one receives a
 * StorylyVerticalFeedPresenterView instead of an STRVerticalFeedView. Each method defaults to an
 * empty body returning Unit, so an implementer overrides only the events it cares about.
 */
package com.fentavio.storyly.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.storyly.StorylyDataSource
import com.fentavio.storyly.analytics.VerticalFeedEvent
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedPresenterView
import com.fentavio.storyly.verticalfeed.VerticalFeedGroup
import com.fentavio.storyly.verticalfeed.VerticalFeedItem
import com.fentavio.storyly.verticalfeed.VerticalFeedItemComponent

/**
 * Keep stops code shrinkers from removing or renaming this interface or its members, so
 * implementations keep matching it after minification.
 */
@Keep
interface StorylyVerticalFeedPresenterListener {

    fun verticalFeedLoaded(
        view: StorylyVerticalFeedPresenterView,
        feedGroupList: List<VerticalFeedGroup>,
        dataSource: StorylyDataSource
    ) = Unit

    fun verticalFeedLoadFailed(view: StorylyVerticalFeedPresenterView, errorMessage: String) = Unit

    fun verticalFeedShown(view: StorylyVerticalFeedPresenterView) = Unit

    fun verticalFeedShowFailed(view: StorylyVerticalFeedPresenterView, errorMessage: String) = Unit

    fun verticalFeedDismissed(view: StorylyVerticalFeedPresenterView) = Unit

    /**
     * Group, item and component are nullable here, while verticalFeedUserInteracted always
     * receives all three as non-null values.
     */
    fun verticalFeedEvent(
        view: StorylyVerticalFeedPresenterView,
        event: VerticalFeedEvent,
        feedGroup: VerticalFeedGroup?,
        feedItem: VerticalFeedItem?,
        feedItemComponent: VerticalFeedItemComponent?
    ) = Unit

    fun verticalFeedActionClicked(view: StorylyVerticalFeedPresenterView, feedItem: VerticalFeedItem) = Unit

    fun verticalFeedUserInteracted(
        view: StorylyVerticalFeedPresenterView,
        feedGroup: VerticalFeedGroup,
        feedItem: VerticalFeedItem,
        feedItemComponent: VerticalFeedItemComponent
    ) = Unit
}
