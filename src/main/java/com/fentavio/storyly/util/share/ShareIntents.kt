package com.fentavio.storyly.util.share

import android.content.Intent

internal object ShareIntents {
    /**
     * Creates share intent with given parameters.
     *
     * @param applicationPackage Package name of the application that the share action will be delivered
     * @param mimeType Mime type for the share action
     * @return Returns a new share intent
     */
    fun createShareIntent(applicationPackage: String, mimeType: String = "text/plain"): Intent {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = mimeType
            setPackage(applicationPackage)
        }

        return shareIntent
    }
}
