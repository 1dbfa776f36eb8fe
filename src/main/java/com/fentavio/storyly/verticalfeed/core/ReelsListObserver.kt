/*
 * Delegate for the reels list recycler view that, on every assignment, copies the feed's
 * _reelsListRecyclerView into the visibility checker so both refer to the same list.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.verticalfeed.reelslist.ReelsListRecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ReelsListObserver(private val feedView: STRVerticalFeedView) :
    ObservableProperty<ReelsListRecyclerView?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ReelsListRecyclerView?,
        newValue: ReelsListRecyclerView?
    ) {
        feedView.visibilityChecker.recyclerView = feedView._reelsListRecyclerView
    }
}
