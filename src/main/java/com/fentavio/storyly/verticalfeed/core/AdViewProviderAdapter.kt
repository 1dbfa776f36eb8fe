/*
 * Hands an ad view listener to the feed's ad view provider through onRequest; with no provider
 * set, the call is skipped.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.ad.StorylyAdViewListener

internal class AdViewProviderAdapter(
    private val feedView: STRVerticalFeedView
) : Function1<StorylyAdViewListener, Unit> {
    override fun invoke(reelsAdListener: StorylyAdViewListener) {
        feedView.storylyVerticalFeedAdViewProvider?.onRequest(reelsAdListener)
    }
}
