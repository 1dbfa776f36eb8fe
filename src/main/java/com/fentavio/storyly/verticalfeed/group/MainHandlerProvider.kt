package com.fentavio.storyly.verticalfeed.group

import android.os.Handler
import android.os.Looper

/**
 * Creates a handler bound to [Looper.getMainLooper] for posting work to the UI thread.
 */
internal object MainHandlerProvider : () -> Handler {
    /**
     * Each call returns a new handler, so callers that need to remove posted callbacks must keep
     * the instance they posted to.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
