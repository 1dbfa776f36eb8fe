/*
 * Forwards each group item it receives to the presenter view's ad view manager, as a one-argument
 * callback.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.data.StorylyGroupItem

@Suppress("ConvertLambdaToReference")
internal class AdViewItemHandler(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function1<StorylyGroupItem, Unit> {
    override fun invoke(reelsGroupItem: StorylyGroupItem) {
        presenterView.adViewManager.handleGroupItem(reelsGroupItem)
    }
}
