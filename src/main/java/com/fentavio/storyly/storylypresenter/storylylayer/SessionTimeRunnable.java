/*
 * Counts a MediaLayer's playing time in 200 ms steps and reports each new total, but only while
 * the player exists and is playing.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import com.fentavio.storyly.exoplayer2.common.Player;

public final class SessionTimeRunnable implements Runnable {
    public final MediaLayer layer;

    public SessionTimeRunnable(MediaLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        Player player = this.layer.player;
        if (player != null && player.isPlaying()) {
            this.layer.sessionTime += 200L;
            this.layer.getOnSessionTimeUpdated$storyly_release().invoke(Long.valueOf(this.layer.sessionTime));
        }
        // The runnable re-posts itself whether or not playback is active. For example, five
        // playing ticks give a sessionTime of 1000.
        MediaLayer.getHandler(this.layer).postDelayed(this, 200L);
    }
}
