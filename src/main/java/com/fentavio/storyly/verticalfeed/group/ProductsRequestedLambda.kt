/*
 * Forwards a story group and item to the group's optional onProductsRequested handler; a null
 * handler makes the call do nothing.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.StorylyItem

internal class ProductsRequestedLambda(private val group: VerticalFeedGroupView2) : (StoryGroup2?, StorylyItem?) -> Unit {
    override fun invoke(storyGroup: StoryGroup2?, storylyItem: StorylyItem?) {
        group.onProductsRequested?.invoke(storyGroup, storylyItem)
    }
}
