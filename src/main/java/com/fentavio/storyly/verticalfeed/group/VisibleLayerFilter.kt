package com.fentavio.storyly.verticalfeed.group

/**
 * Matches items that are not placeholders.
 */
internal object VisibleLayerFilter : (com.fentavio.storyly.data.StorylyItem) -> Boolean {
    /**
     * Same test as VisibleLayerPredicate; true means the item is not a placeholder.
     */
    override fun invoke(item: com.fentavio.storyly.data.StorylyItem): Boolean = !item.isPlaceholder
}
