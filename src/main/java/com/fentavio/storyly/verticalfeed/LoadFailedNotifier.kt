/*
 * Reports a load failure message to the presenter view's feed listener. Both invoke and
 * notifyLoadFailed post the dispatch to the main looper, so the listener always runs later on the
 * main thread and never inside the caller's call.
 */
package com.fentavio.storyly.verticalfeed

import android.os.Handler
import android.os.Looper

class LoadFailedNotifier(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        notifyLoadFailed(message)
    }

    fun notifyLoadFailed(errorMessage: String) {
        // The listener is always notified on the main thread
        Handler(Looper.getMainLooper()).post {
            dispatchLoadFailed(presenterView, errorMessage)
        }
    }

    private companion object {
        private fun dispatchLoadFailed(
            presenterView: StorylyVerticalFeedPresenterView,
            message: String
        ) {
            // The listener is read when the posted task runs, not when it is posted; if it is null
            // then, the message is dropped.
            presenterView.storylyVerticalFeedListener?.verticalFeedLoadFailed(presenterView, message)
        }
    }
}
