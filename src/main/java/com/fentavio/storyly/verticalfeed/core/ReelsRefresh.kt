/*
 * Function object that asks the view's reelsDataManager to refresh.
 */
package com.fentavio.storyly.verticalfeed.core

internal class ReelsRefresh(private val view: STRVerticalFeedView) : () -> Unit {
    override fun invoke() {
        view.reelsDataManager.refresh()
    }
}
