package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.StorylyItem

/**
 * Matches items that are not placeholders.
 */
internal object VisibleLayerPredicate : (StorylyItem) -> Boolean {
    /**
     * True for items that are not placeholders; identical to VisibleLayerFilter.
     */
    override fun invoke(item: StorylyItem): Boolean = !item.isPlaceholder
}
