/*
 * Function value that moves the group to its next story when invoked.
 */
package com.fentavio.storyly.verticalfeed.group

internal class GroupStateUpdateLambda(private val group: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        group.moveToNextStory()
    }
}
