/*
 * Function value that hides the group's loading view when called.
 */
package com.fentavio.storyly.verticalfeed.group

internal class HideLoadingLambda(private val group: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        group.loadingView.hide()
    }
}
