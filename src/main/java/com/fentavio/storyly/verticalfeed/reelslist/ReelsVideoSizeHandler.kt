/*
 * Forwards a video size report for a story group to that group's view in the reels list, and does
 * nothing when no view for the group is found.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.exoplayer2.common.video.VideoSize

internal class ReelsVideoSizeHandler(private val recyclerView: ReelsListRecyclerView) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val storyGroup = (p1 as StorylyGroupItem)
        val videoSize = p2 as VideoSize
        ReelsListRecyclerView.findStoryGroupView(recyclerView, storyGroup)?.updateVideoSize(videoSize)
    }
}
