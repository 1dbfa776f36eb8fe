/*
 * Adapts the group's onSeekStarted method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

internal class SeekStartedReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onSeekStarted()
    }
}
