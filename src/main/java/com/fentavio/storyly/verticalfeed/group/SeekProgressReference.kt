/*
 * Forwards a possibly null seek time to the group's onSeekProgressChanged method.
 */
package com.fentavio.storyly.verticalfeed.group

internal class SeekProgressReference(private val receiver: VerticalFeedGroupView2) : (Long?) -> Unit {
    override fun invoke(time: Long?) {
        receiver.onSeekProgressChanged(time)
    }
}
