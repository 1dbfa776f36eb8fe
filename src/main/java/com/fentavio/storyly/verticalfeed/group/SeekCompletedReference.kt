/*
 * Adapts the group's onSeekCompleted method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

internal class SeekCompletedReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onSeekCompleted()
    }
}
