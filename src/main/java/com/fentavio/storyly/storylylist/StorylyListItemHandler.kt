/*
 * Wraps the recycler view's handleGroup as a function that takes a story group and returns its
 * result.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.data.StoryGroup

internal class StorylyListItemHandler(private val recyclerView: StorylyListRecyclerView) : (StoryGroup) -> Any? {
    override fun invoke(group: StoryGroup): Any? {
        return recyclerView.handleGroup(group)
    }
}
