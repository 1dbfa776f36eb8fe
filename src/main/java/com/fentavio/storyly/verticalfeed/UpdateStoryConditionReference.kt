/*
 * Wraps the processor's updateStoryCondition as a predicate over a nullable item, returning its
 * Boolean result unchanged.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor

@Suppress("ConvertLambdaToReference")
internal class UpdateStoryConditionReference(
    private val receiver: StoryDataProcessor
) : Function1<StorylyItem?, Boolean> {
    override fun invoke(storylyItem: StorylyItem?): Boolean {
        return receiver.updateStoryCondition(storylyItem)
    }
}
