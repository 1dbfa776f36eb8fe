/*
 * Tracks each layer analytics event against the group's current group and story items. When the
 * group, story and component are all available, it also reports the interaction and merges pending
 * items.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.StorylyLayerItem
import kotlinx.serialization.json.JsonObject

internal class LayerAnalyticsHandler(
    private val group: VerticalFeedGroupView2
) : ((AnalyticsEvent, StorylyLayerItem?, StoryComponent?, JsonObject?, ((JsonObject) -> Unit)?) -> Unit) {

    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: StorylyLayerItem?,
        storyComponent: StoryComponent?,
        eventProperties: JsonObject?,
        callback: ((JsonObject) -> Unit)?
    ) {
        // Tracking runs first and unconditionally, so the event is recorded even when the early
        // returns below skip the interaction callback.
        val groupItem = group.storylyGroupItem
        group.storylyTracker.track(
            event = analyticsEvent,
            storylyGroupItem = groupItem,
            storylyItem = group.storylyItem,
            storylyLayerItem = layerItem,
            storyComponent = storyComponent,
            eventProperties = eventProperties,
            callback = callback
        )

        (groupItem?.toStoryGroup()
            ?: return).let { storyGroup ->
            (group.storylyItem?.toStory()
                ?: return).let { story ->
                (storyComponent ?: return).let { component ->
                    group.onStoryLayerInteraction.invoke(
                        storyGroup,
                        story,
                        component
                    )
                    // Runs only after onStoryLayerInteraction returns, and only when the
                    // StoryGroup conversion, the story and the component are all non-null.
                    group.mergePendingItems()
                }
            }
        }
    }
}
