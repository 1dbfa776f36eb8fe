/*
 * Adapts the presenter view's onVerticalFeedEvent to a four-argument function type, so it can be
 * passed wherever an event callback is expected. The event is required, while the group, story and
 * component may be null and are forwarded unchanged.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.analytics.StorylyEvent

@Suppress("ConvertLambdaToReference")
internal class OnVerticalFeedEventReference(
    private val receiver: StorylyVerticalFeedPresenterView
) : Function4<com.fentavio.storyly.analytics.StorylyEvent, StoryGroup?, Story?, StoryComponent?, Unit> {
    override fun invoke(
        storylyEvent: com.fentavio.storyly.analytics.StorylyEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        receiver.onVerticalFeedEvent(storylyEvent, storyGroup, story, storyComponent)
    }
}
