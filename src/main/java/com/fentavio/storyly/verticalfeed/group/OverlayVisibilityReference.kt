/*
 * Function object that passes its Boolean argument on to the receiver's onOverlayVisibilityChange.
 */
package com.fentavio.storyly.verticalfeed.group

internal class OverlayVisibilityReference(private val receiver: VerticalFeedGroupView2) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onOverlayVisibilityChange(p1)
    }
}
