/*
 * Asks the presenter view's reels data manager to refresh whenever invoked.
 */
package com.fentavio.storyly.verticalfeed

internal class ReelsRefreshAction(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function0<Unit> {
    override fun invoke() {
        presenterView.reelsDataManager.refresh()
    }
}
