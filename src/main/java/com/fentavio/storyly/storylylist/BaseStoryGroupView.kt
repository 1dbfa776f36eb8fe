/*
 * Base group view whose playback hooks are all empty and whose canPlay answers false, so
 * subclasses override only the callbacks they need. StorylyListVideoPlayer calls these hooks on
 * whatever view its viewFactory returns.
 */
package com.fentavio.storyly.storylylist

import android.content.Context
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.config.styling.group.StoryGroupView
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.exoplayer2.common.video.VideoSize
import com.fentavio.storyly.exoplayer2.core.ExoPlayer

internal open class BaseStoryGroupView(context: Context) : StoryGroupView(context) {

    open var storylyGroupItem: StoryGroup2? = null

    open fun onStopped() {

    }

    open fun onReleased() {

    }

    open fun onHidden() {

    }

    open fun onVideoSizeChanged(videoSize: VideoSize?) {

    }

    open fun onPaused() {

    }

    /**
     * With this default false, the list player runs a ProgressTimer instead of handing the view
     * its ExoPlayer.
     */
    open fun canPlay(player: ExoPlayer?): Boolean {
        return false
    }

    open fun onPrepared() {

    }

    override fun populateView(group: StoryGroup?) {

    }

    open fun onResumed() {

    }
}
