/*
 * Function object that calls onClosed on the given group each time it is invoked.
 */
package com.fentavio.storyly.verticalfeed.group

internal class OnClosedForwarder(val group: VerticalFeedGroupView) : () -> Unit {
    override fun invoke() {
        group.onClosed()
    }
}
