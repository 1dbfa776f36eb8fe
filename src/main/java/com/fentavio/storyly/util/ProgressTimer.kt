/*
 * Counts down a fixed duration on the context's main looper, calling onTick each interval and
 * onFinish at the end through CountdownTimerHandler. Set the callbacks before calling start, then
 * use pause, resume or cancel, each synchronized on this instance.
 */
package com.fentavio.storyly.util

import android.content.Context
import android.os.Handler
import android.os.SystemClock

@Suppress("DEPRECATION")
internal class ProgressTimer(
    val context: Context,
    val duration: Long,
    val tickInterval: Long
) {
    var onTick: ((elapsedDuration: Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    var endTime: Long = 0
    private var remainingTime: Long = 0
    /**
     * Lazy, so the handler is created on first use, and its callbacks run on the main thread.
     */
    private val handler = lazy { CountdownTimerHandler(this, context.mainLooper) }

    var cancelled = false
    var paused = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        handler.value.removeMessages(TIMER_MESSAGE)
        cancelled = true
    }

    /**
     * Pause the countdown.
     *
     * @return remaining time otherwise -1
     */
    @Synchronized
    fun pause(): Long {
        // A repeated pause returns -1 and leaves remainingTime untouched.
        if (paused) {
            return -1
        }
        paused = true
        handler.value.removeMessages(TIMER_MESSAGE)
        // Saved so that resume can rebuild endTime from it.
        remainingTime = endTime - SystemClock.elapsedRealtime()
        return remainingTime
    }

    /**
     * Resume countdown.
     *
     * @return remaining time otherwise -1
     */
    @Synchronized
    fun resume(): Long {
        if (!paused) {
            return -1
        }
        paused = false
        // Shifts endTime by the paused span; for example, 2000 left when resumed at 10000 gives
        // endTime 12000.
        endTime = remainingTime + SystemClock.elapsedRealtime()
        handler.value.sendMessage(handler.value.obtainMessage(TIMER_MESSAGE))
        return remainingTime
    }

    /**
     * Start the timer.
     */
    @Synchronized
    fun start(): ProgressTimer {
        // A non-positive duration calls onFinish synchronously, before start returns.
        if (duration <= 0) {
            onFinish?.invoke()
            return this
        }
        endTime = SystemClock.elapsedRealtime() + duration
        handler.value.sendMessage(handler.value.obtainMessage(TIMER_MESSAGE))
        return this
    }

    companion object {
        /**
         * Must equal the handler's TIMER_MESSAGE so that removeMessages clears pending ticks.
         */
        private const val TIMER_MESSAGE = 1
    }
}
