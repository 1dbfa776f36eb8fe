/*
 * Logs the outcome of EmojiCompat initialization: a debug line on success, or an error with the
 * throwable's message on failure, where a null throwable appends the text null.
 */
package com.fentavio.storyly.verticalfeed.core

import androidx.emoji.text.EmojiCompat
import com.fentavio.storyly.log.StorylyLogger

internal class EmojiInitCallback : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        StorylyLogger.logDebug("EmojiCompat initialized")
    }

    override fun onFailed(throwable: Throwable?) {
        StorylyLogger.logError("EmojiCompat initialization failed:" + throwable?.localizedMessage)
    }
}
