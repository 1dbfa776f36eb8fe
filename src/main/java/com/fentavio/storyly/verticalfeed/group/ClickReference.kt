/*
 * Adapts the group's onClick method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

internal class ClickReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onClick()
    }
}
