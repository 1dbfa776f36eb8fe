/*
 * Drives playback for the story group list by choosing which visible group plays. If that group's
 * view can play, a ProgressTicker watches the shared ExoPlayer; otherwise a ProgressTimer runs for
 * durationMs. Both paths end in stop, which halts the player, cancels both trackers and reports
 * the group through onPlaybackEnded. Views are reached only through viewFactory, which is asked
 * again for groupItem's view on each call. initPlayer must run before a view can play, and release
 * clears the player and the callbacks.
 */
package com.fentavio.storyly.storylylist

import android.content.Context
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.exoplayer2.common.Player
import com.fentavio.storyly.exoplayer2.common.video.VideoSize
import com.fentavio.storyly.exoplayer2.core.ExoPlayer
import com.fentavio.storyly.util.ItemUtils
import com.fentavio.storyly.util.ProgressTimer

internal class StorylyListVideoPlayer(val context: Context) {

    var viewFactory: ((StoryGroup2?) -> BaseStoryGroupView)? = null
    var onPlaybackEnded: ((StoryGroup2?) -> Unit)? = null
    var onVideoSize: ((StoryGroup2?, VideoSize) -> Unit)? = null

    var groupItem: StoryGroup2? = null

    var player: ExoPlayer? = null

    var durationMs: Long? = null

    var progressTimer: ProgressTimer? = null
    var delayedTask: ProgressTicker? = null

    var autoSelect: Boolean = true

    fun cancelDelayedTask() {
        // Removes the ticker's pending tick from its handler, so no further progress checks run
        // from it.
        delayedTask?.run {
            tracking = true
            handler.removeCallbacks(tickRunnable)
        }
        delayedTask = null
    }

    fun cancelProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    fun initPlayer() {
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    super.onVideoSizeChanged(videoSize)
                    onVideoSize?.invoke(groupItem, videoSize)
                }
            })
        }
    }

    fun resume() {
        player?.play()

        // Views hear onResumed only if the timer actually runs after resuming, that is, it is
        // neither paused nor cancelled.
        progressTimer?.run {
            resume()
            if (!paused && !cancelled) {
                viewFactory?.invoke(groupItem)?.onResumed()
            }
        }
    }

    fun pause() {
        player?.pause()

        progressTimer?.run {
            pause()
            if (paused) {
                viewFactory?.invoke(groupItem)?.onPaused()
            }
        }
    }

    private fun stop() {
        player?.stop()
        cancelDelayedTask()
        cancelProgressTimer()
        onPlaybackEnded?.invoke(groupItem)
    }

    fun release() {
        // stop runs only while playing, so onPlaybackEnded fires only in that case. The callbacks
        // are nulled afterwards.
        player?.run {
            if (isPlaying)
                this@StorylyListVideoPlayer.stop()
        }
        player?.release()
        player = null

        onPlaybackEnded = null
        onVideoSize = null
        
        // Runs after the callbacks are cleared, so the view gets onStopped whether or not anything
        // was playing.
        viewFactory?.invoke(groupItem)?.onStopped()

        cancelDelayedTask()
        cancelProgressTimer()
    }

    fun onGroupItemRemoved(groupItem: StoryGroup2?) {
        // Ids are compared, so two null ids match and still cancel tracking.
        if (groupItem?.id != this.groupItem?.id) return

        cancelProgressTimer()
        cancelDelayedTask()
    }

    fun pickNextItem(groupList: List<StoryGroup2>?): StoryGroup2? {
        // With autoSelect on, groups without stories are skipped.
        return if (autoSelect) {
            groupList?.filter { it.stories != null }
        } else {
            groupList
        }?.run {
            // When the current group is last, or no group is current, playback wraps to the first.
            // An empty or null list yields null.
            val currentGroupLastItem = lastOrNull()?.id == groupItem?.id
            if (currentGroupLastItem) {
                firstOrNull()
            } else {
                // If the current group is absent, indexOfFirst gives -1, so the index becomes 0.
                // Current at index 2 of 5 gives index 3.
                val nextGroupIndex = indexOfFirst { it.id == groupItem?.id } + 1
                ItemUtils.itemAtOrNull(this, nextGroupIndex) ?: firstOrNull()
            }
        }
    }

    fun onVisibleGroupItemsChanged(
        item: StoryGroup2?,
        visibleGroupItems: List<StoryGroup2>
    ) {
        // An empty list leaves any running playback untouched.
        if (visibleGroupItems.isEmpty()) return
        // Start over when nothing is running or the current group is no longer visible
        if ((progressTimer?.paused != false || progressTimer?.cancelled != false)
            && (player?.isPlaying != true)
            || visibleGroupItems.firstOrNull { it.id == groupItem?.id } == null
        ) {
            val pickedView = viewFactory?.invoke(item)
            // groupItem comes from the view rather than from item, so it is whatever that view
            // holds.
            groupItem = pickedView?.storylyGroupItem

            var viewPlays = false
            val canPlay = pickedView?.canPlay(player) == true
            val currentPlayer = player
            if (canPlay && currentPlayer != null) {
                viewPlays = true
                val durationMs = durationMs
                cancelDelayedTask()
                cancelProgressTimer()

                // Stops once the position reaches the smaller of durationMs and the player's
                // duration. For example, durationMs 5000 with a duration of 8000 stops at 5000,
                // and a null durationMs uses the player's duration alone.
                delayedTask = ProgressTicker(currentPlayer).apply {
                    progressListener = { pos, duration ->
                        val minDuration = durationMs ?: duration
                        if (pos >= minOf(minDuration, duration)) {
                            this@StorylyListVideoPlayer.stop()
                        }
                    }
                    tracking = false
                    // First progress check runs after 200 ms.
                    handler.postDelayed(tickRunnable, 200L)
                }
            }

            if (!viewPlays) {
                val durationMs = durationMs
                cancelProgressTimer()
                cancelDelayedTask()

                // With no durationMs and no playable view, nothing is started, so nothing ends on
                // its own.
                if (durationMs != null) {
                    progressTimer = ProgressTimer(context, durationMs, 200L).apply {
                        onFinish = {
                            this@StorylyListVideoPlayer.stop()
                        }
                        start()
                    }
                }
            }
        }
    }
}
