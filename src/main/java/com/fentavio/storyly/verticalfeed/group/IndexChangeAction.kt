/*
 * Forwards each index it receives to the group's updateCurrentIndex.
 */
package com.fentavio.storyly.verticalfeed.group

internal class IndexChangeAction(
    private val group: VerticalFeedGroupView2
) : ((Int) -> Unit) {

    override fun invoke(index: Int) {
        group.updateCurrentIndex(index)
    }
}
