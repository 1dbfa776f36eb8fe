/*
 * A delegate for the container's stories. After every assignment it diffs the old list against the
 * new one with ReelsDiffCallback, detecting moves, and sends the resulting notifications to the
 * container's adapter.
 */
package com.fentavio.storyly.verticalfeed.layer

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.storyly.data.StorylyItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoriesObservableProperty(initialValue: List<StorylyItem>, private val container: ReelsLayerContainerRecyclerView) :
    ObservableProperty<List<StorylyItem>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<StorylyItem>,
        newValue: List<StorylyItem>
    ) {
        // The cast requires the adapter to be a StorylyGroupAdapter. The container's init installs
        // one.
        val adapter = (container.adapter as ReelsLayerContainerRecyclerView.StorylyGroupAdapter)
        DiffUtil.calculateDiff(
            ReelsDiffCallback(
                oldList = oldValue,
                newList = newValue,
                adapter = adapter
            ),
            true
        ).dispatchUpdatesTo(adapter)
    }
}
