package com.fentavio.storyly.log

import androidx.annotation.Keep

/**
 * Get Storyly Logs.
 */
@Keep
public interface StorylyLogListener {

    /**
     * Storyly Logs' callback.
     * @param log log text
     */
    public fun onSTRLogReceived(log: String) {}
}
