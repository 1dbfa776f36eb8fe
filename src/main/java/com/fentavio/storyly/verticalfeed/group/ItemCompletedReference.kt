/*
 * Adapts the group's onItemCompleted method into a no-argument function value.
 */
package com.fentavio.storyly.verticalfeed.group

internal class ItemCompletedReference(private val receiver: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        receiver.onItemCompleted()
    }
}
