/*
 * Forwards a non-null seek time to the group's onUserSeek method.
 */
package com.fentavio.storyly.verticalfeed.group

internal class UserSeekReference(private val receiver: VerticalFeedGroupView2) : (Long) -> Unit {
    override fun invoke(time: Long) {
        receiver.onUserSeek(time)
    }
}
