/*
 * Adapts the processor's updateStoryProducts to a two-argument function type, passing each group
 * and story item pair straight through to it.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor

internal class StoryProductsFunction(
    private val processor: StoryDataProcessor
) : (StorylyGroupItem, StorylyItem) -> Unit {
    override fun invoke(group: StorylyGroupItem, item: StorylyItem) {
        processor.updateStoryProducts(group, item)
    }
}
