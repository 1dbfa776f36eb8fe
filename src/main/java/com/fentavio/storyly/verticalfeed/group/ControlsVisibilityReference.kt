/*
 * Function object that forwards each call to the receiver's onControlsVisibilityToggle.
 */
package com.fentavio.storyly.verticalfeed.group

internal class ControlsVisibilityReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onControlsVisibilityToggle()
    }
}
