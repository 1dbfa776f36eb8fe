/*
 * Marks the feed with pendingReset before invoking onLayerLoadFail, so the flag is already true
 * inside that callback.
 */
package com.fentavio.storyly.verticalfeed.layer

class FeedLayerLoadFailureRetry(feed: VerticalFeedLayerView) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.pendingReset = true
        feed.onLayerLoadFail.invoke()
    }
}
