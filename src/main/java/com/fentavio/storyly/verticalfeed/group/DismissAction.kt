/*
 * Looks up the selected group item by index and, only when it exists, tracks a Dismissed event for
 * it and then calls onDismissed.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.util.ItemUtils

internal class DismissAction(
    private val group: VerticalFeedGroupView
) : (() -> Unit) {

    override fun invoke() {
        // Inside this let, group names the item, so this.group is needed to reach the view.
        ItemUtils.getOrNull(group.storylyGroupItems, group.selectedStorylyGroupIndex)?.let { group ->
            this.group.storylyTracker.track(
                event=AnalyticsEvent.Dismissed,
                storylyGroupItem=group,
                storylyItem=group.storylyItem
            )
            this.group.onDismissed.invoke()
        }
    }
}
