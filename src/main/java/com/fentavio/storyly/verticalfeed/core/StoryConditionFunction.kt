/*
 * Adapts the processor's updateStoryCondition to a function type, returning its Boolean result for
 * the given story item unchanged.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor

internal class StoryConditionFunction(
    private val processor: StoryDataProcessor
): (StorylyItem) -> Boolean {
    override fun invoke(item: StorylyItem): Boolean {
        return processor.updateStoryCondition(item)
    }
}
