/*
 * Runs a ProgressTimer by re-posting one message that either finishes, waits out the last partial
 * interval, or ticks and schedules the next tick. It locks on the timer, the same monitor
 * ProgressTimer's synchronized methods use, so pause, resume and cancel never interleave with a
 * tick.
 */
package com.fentavio.storyly.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

@Suppress("DEPRECATION")
internal class CountdownTimerHandler(private val timer: ProgressTimer, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        synchronized(timer) {
            // A paused timer drops the message, and resume posts a fresh one.
            if (timer.paused) {
                return
            }
            val millisLeft = timer.endTime - SystemClock.elapsedRealtime()
            when {
                // Nothing is re-posted after onFinish, so the chain ends here.
                millisLeft <= 0 -> {
                    timer.onFinish?.invoke()
                }
                millisLeft < timer.tickInterval -> {
                    // no tick, just delay until done
                    sendMessageDelayed(
                        obtainMessage(TIMER_MESSAGE),
                        millisLeft
                    )
                }
                else -> {
                    // Example: interval 100 and an onTick taking 30 ms gives delay 70, while 250
                    // ms gives -150, raised to 50.
                    val lastTickStart = SystemClock.elapsedRealtime()
                    // Elapsed time comes from endTime; for example, duration 5000 with 3200 left
                    // reports 1800.
                    timer.onTick?.invoke(timer.duration - millisLeft)

                    // take into account user's onTick taking time to execute
                    var delay = lastTickStart - SystemClock.elapsedRealtime() + timer.tickInterval

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += timer.tickInterval

                    if (!timer.cancelled) {
                        sendMessageDelayed(
                            obtainMessage(TIMER_MESSAGE),
                            delay
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matches ProgressTimer's TIMER_MESSAGE, which it uses to remove pending messages.
         */
        private const val TIMER_MESSAGE = 1
    }
}
