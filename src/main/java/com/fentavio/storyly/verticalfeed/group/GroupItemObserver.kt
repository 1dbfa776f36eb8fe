package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.StoryGroup2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observes group updates and refreshes layer/item bindings.
 */
internal class GroupItemObserver(
    private val group: VerticalFeedGroupView2
) : ObservableProperty<StoryGroup2?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StoryGroup2?,
        newValue: StoryGroup2?
    ) {
        // Non-placeholder items are kept aside by index and then removed from the group's list
        group.storylyGroupItem?.items?.forEachIndexed { i, t ->
            if (!t.isPlaceholder) {
                group.pendingItems[i] = t
            }
        }

        // After this only placeholders remain, so footer, layer and header are bound to a
        // placeholder-only list.
        group.storylyGroupItem?.items?.removeAll { t ->
            !t.isPlaceholder
        }
        group.footer.storyGroup = group.storylyGroupItem
        group.layer.storylyGroupItem = group.storylyGroupItem
        group.header.storylyGroupItem = group.storylyGroupItem
        // Reset after the views are rebound so the index check runs against the new item list.
        group.currentIndex = 0
    }
}
