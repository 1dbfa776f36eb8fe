package com.fentavio.storyly.storylylist;

import kotlin.jvm.functions.Function2;

public final class PlaybackProgressRunnable implements Runnable {
    public final PlaybackController owner;

    public PlaybackProgressRunnable(PlaybackController playbackController) {
        this.owner = playbackController;
    }

    @Override
    public void run() {
        PlaybackController owner = this.owner;
        // Once released, the tick stops here and is not posted again, which ends the loop.
        if (owner.released) {
            return;
        }

        long currentPosition = owner.player.getCurrentPosition();
        long duration = owner.player.getDuration();
        // The player reports this value while the duration is still unknown
        if (duration != -9223372036854775807L && 0L != currentPosition) {
            Function2 progressListener = owner.progressListener;
            if (progressListener != null) {
                progressListener.invoke(currentPosition, duration);
            }
        }

        // The tick re-posts itself every 200 ms until the owner is released, even when no progress
        // was reported.
        this.owner.getHandler().postDelayed(this.owner.getProgressRunnable(), 200L);
    }
}
