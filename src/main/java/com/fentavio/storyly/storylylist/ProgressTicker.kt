package com.fentavio.storyly.storylylist

import android.os.Handler
import android.os.Looper
import com.fentavio.storyly.exoplayer2.core.ExoPlayer

/**
 * Holds a main-thread Handler and a lazily created runnable used for progress updates of [exoPlayer],
 * which are reported to [progressListener].
 */
internal class ProgressTicker(val exoPlayer: ExoPlayer) {

    /**
     * Bound to the main looper, so posted ticks run on the main thread whichever thread posts
     * them.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created on first access and given this ticker.
     */
    val tickRunnable: Runnable by lazy { PlaybackProgressRunnable(this) }
    var progressListener: ((Long, Long) -> Unit)? = null
    var tracking = false
}
