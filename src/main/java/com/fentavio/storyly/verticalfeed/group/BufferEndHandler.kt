package com.fentavio.storyly.verticalfeed.group

import kotlin.Unit

/**
 * Called once all layers are added: a buffering group becomes loaded, keeps the reported
 * duration on the current item and starts if it is already viewed.
 */
internal class BufferEndHandler(
    private val group: VerticalFeedGroupView2
) : (Int?) -> Unit {
    override fun invoke(videoDuration: Int?) {
        // In any other state the call is ignored, including the reported duration.
        if (group.state == VerticalFeedGroupView2.PlaybackState.Buffering) {
            group.state = VerticalFeedGroupView2.PlaybackState.Loaded
            // Duration is widened from Int to Long; a null duration clears the stored value.
            group.storylyItem?.videoDuration = videoDuration?.toLong()
            // A loaded but unviewed group waits to be started elsewhere.
            if (group.viewed) {
                group.start()
            }
        }
    }
}
