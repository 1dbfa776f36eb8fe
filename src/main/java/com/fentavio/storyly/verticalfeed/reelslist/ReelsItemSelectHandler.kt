/*
 * Reacts to a reel group selection by stopping that group's video when its view is found. It then
 * asks the list's video player for the next item among the visible groups and passes that item and
 * the visible groups to the listener.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.storylylist.StorylyListVideoPlayer

internal class ReelsItemSelectHandler(
    private val recyclerView: ReelsListRecyclerView, private val listener: StorylyListVideoPlayer
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val storyGroup = (p1 as StorylyGroupItem)
        ReelsListRecyclerView.findStoryGroupView(recyclerView, storyGroup)?.stopVideo()
        val nextItem = ReelsListRecyclerView.videoPlayerOf(recyclerView)
            .nextItem(ReelsListRecyclerView.visibleGroupItemsOf(recyclerView))
        listener.selectItem(nextItem, ReelsListRecyclerView.visibleGroupItemsOf(recyclerView))
    }
}
