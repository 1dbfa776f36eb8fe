/*
 * Passes two group items to insertAdGroup on the reels view of the feed's dialog; when the dialog
 * or its view is null, nothing happens.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.data.StorylyGroupItem

internal class AdViewCallbacks(
    private val feedView: STRVerticalFeedView
) : (StorylyGroupItem, StorylyGroupItem) -> Unit {
    override fun invoke(group1: StorylyGroupItem, group2: StorylyGroupItem) {
        feedView.reelsDialog?.reelsView()?.insertAdGroup(
            group1,
            group2
        )
    }
}
