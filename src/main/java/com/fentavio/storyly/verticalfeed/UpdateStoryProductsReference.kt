/*
 * Wraps the processor's updateStoryProducts as a two-argument callback that takes a nullable group
 * item and a nullable item, forwards both unchanged and returns nothing.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor

@Suppress("ConvertLambdaToReference")
internal class UpdateStoryProductsReference(
    private val receiver: StoryDataProcessor
) : Function2<StorylyGroupItem?, StorylyItem?, Unit> {
    override fun invoke(
        storylyGroupItem: StorylyGroupItem?,
        storylyItem: StorylyItem?
    ) {
        receiver.updateStoryProducts(storylyGroupItem, storylyItem)
    }
}
