/*
 * Function value that shows the group's loading view when called.
 */
package com.fentavio.storyly.verticalfeed.group

internal class ShowLoadingLambda(private val group: VerticalFeedGroupView2) : () -> Unit {
    override fun invoke() {
        group.loadingView.show()
    }
}
