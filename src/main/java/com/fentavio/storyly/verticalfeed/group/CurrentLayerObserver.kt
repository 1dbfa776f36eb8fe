package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.StorylyItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observes the current story item and rebinds the views when another instance is set.
 */
internal class CurrentLayerObserver(
    private val group: VerticalFeedGroupView2
) : ObservableProperty<StorylyItem?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StorylyItem?,
        newValue: StorylyItem?
    ) {
        // Identity, not equality, is compared, so setting an equal but distinct item still
        // rebinds.
        if (oldValue !== newValue) {
            group.bindStoryItemToViews()
        }
    }
}
