/*
 * Forwards a possibly null session time to the group's onItemSessionTimeUpdated method.
 */
package com.fentavio.storyly.verticalfeed.group

internal class SessionTimeReference(private val receiver: VerticalFeedGroupView2) : (Long?) -> Unit {
    override fun invoke(time: Long?) {
        receiver.onItemSessionTimeUpdated(time)
    }
}
