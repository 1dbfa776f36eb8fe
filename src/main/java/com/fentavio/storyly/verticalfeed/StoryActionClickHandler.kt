/*
 * When a story action is clicked, maps the story with AnalyticsMapper and reports it to the feed
 * listener, if one is set.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.Story
import com.fentavio.storyly.analytics.AnalyticsMapper

class StoryActionClickHandler(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function1<Story, Unit> {
    override fun invoke(story: Story) {
        presenterView.storylyVerticalFeedListener?.verticalFeedActionClicked(
            presenterView,
            AnalyticsMapper.mapStory(story)
        )
    }
}
