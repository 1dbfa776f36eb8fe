/*
 * Handles a user interaction with a story component in two steps. First it reports the mapped
 * group, story and component to the feed listener, if there is one. Then it lets the reels data
 * manager process the interaction against the presenter's current group items.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.analytics.AnalyticsMapper

class UserInteractionHandler(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function3<StoryGroup, Story, StoryComponent, Unit> {
    override fun invoke(
        storyGroup: StoryGroup,
        story: Story,
        storyComponent: StoryComponent
    ) {
        presenterView.storylyVerticalFeedListener?.verticalFeedUserInteracted(
            presenterView,
            AnalyticsMapper.mapStoryGroup(storyGroup),
            AnalyticsMapper.mapStory(story),
            AnalyticsMapper.mapStoryComponent(storyComponent)
        )

        // Runs even when no listener is set, because only the listener call is null-guarded.
        presenterView.reelsDataManager.handleUserInteraction(
            storyComponent,
            presenterView.storylyGroupItems
        )
    }
}
