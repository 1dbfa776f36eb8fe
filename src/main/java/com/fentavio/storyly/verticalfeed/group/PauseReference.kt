/*
 * Pauses the receiver when invoked, but only while its playback state is Started.
 */
package com.fentavio.storyly.verticalfeed.group

internal class PauseReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        if (receiver.state == VerticalFeedGroupView2.PlaybackState.Started) {
            receiver.pause()
        }
    }
}
