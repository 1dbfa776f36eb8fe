/*
 * Builds a StoryDataProcessor from the feed's init config and tracker as they are at call time,
 * then wires its listeners: item updates go to updateData, processed data to loadData, and log
 * messages to the feed listener's load failure callback.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor

internal class ProcessingManagerFactory(
    private val context: Context,
    private val feedView: STRVerticalFeedView
) : () -> StoryDataProcessor {
    override fun invoke(): StoryDataProcessor {
        return StoryDataProcessor(
            context = context,
            initConfig = feedView.storylyVerticalFeedInit,
            reelsTracker = feedView.reelsTracker
        ).apply {
            onGroupItemsUpdatedListener = { reels, requestType ->
                feedView.updateData(reels, requestType)
            }
            onDataProcessedListener = { groupItems, requestType, source, dataSize ->
                feedView.loadData(groupItems, requestType, source, dataSize)
            }
            onLogListener = { message ->
                Handler(Looper.getMainLooper()).post {
                    feedView.storylyVerticalFeedListener?.verticalFeedLoadFailed(feedView, message)
                }
            }
        }
    }
}
