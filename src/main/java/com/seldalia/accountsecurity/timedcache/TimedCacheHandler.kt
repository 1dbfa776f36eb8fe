/*
 * Holds a value and hands it to onRemoveCallback on a Timer thread once expireDurationInMillis has
 * elapsed since construction, unless cancel runs first.
 */
package com.seldalia.accountsecurity.timedcache

import java.util.Timer
import java.util.TimerTask

class TimedCacheHandler<Data>(
    val data: Data,
    private val expireDurationInMillis: Long,
    private val onRemoveCallback: (data: Data) -> Unit,
) {
    private val timer = Timer().apply {
        schedule(object : TimerTask() {
            override fun run() {
                onRemoveCallback.invoke(data)
            }
        }, expireDurationInMillis)
    }

    fun cancel() {
        timer.cancel()
    }
}
