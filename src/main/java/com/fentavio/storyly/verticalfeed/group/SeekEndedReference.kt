/*
 * Adapts the group's onSeekEnded method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

internal class SeekEndedReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onSeekEnded()
    }
}
