/*
 * Connects seek bar touches to the seek manager. Progress is read as a percentage of the item's
 * duration. Tracking start pauses playback, and tracking end resumes it and then either seeks or
 * completes.
 */
package com.fentavio.storyly.verticalfeed.group

import android.widget.SeekBar

internal class SeekBarListener(private val state: StorySeekBarManager): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Example: a duration of 15000 with progress 40 gives 15000 × 0.4 = 6000. A missing item
        // or duration gives 0.
        state.onSeekProgressChanged((state.storylyItem?.duration?.times((progress * 0.01)))?.toLong() ?: 0L)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        state.onUserSeekStarted()
        state.isPaused = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) return
        val storylyItem = state.storylyItem ?: return
        state.onUserSeekEnded()
        state.isPaused = false

        // Dragging to the very end completes the item instead of seeking to its last position.
        if (seekBar.progress == seekBar.max) {
            state.handleComplete()
        } else {
            state.onUserSeek((storylyItem.duration?.times((seekBar.progress * 0.01)))?.toLong() ?: 0L)
        }
    }
}
