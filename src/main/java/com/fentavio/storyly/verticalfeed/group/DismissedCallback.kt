/*
 * Adapts the host's onDismissed method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

private class DismissedCallback(private val host: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        host.onDismissed()
    }
}
