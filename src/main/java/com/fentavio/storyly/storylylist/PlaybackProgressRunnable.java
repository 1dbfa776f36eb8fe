package com.fentavio.storyly.storylylist;

import kotlin.jvm.functions.Function2;

public final class PlaybackProgressRunnable implements Runnable {
    public final ProgressTicker owner;

    public PlaybackProgressRunnable(ProgressTicker progressTicker) {
        this.owner = progressTicker;
    }

    @Override
    public void run() {
        ProgressTicker owner = this.owner;
        // Once the ticker is cancelled (tracking set), the tick stops here and is not posted
        // again, which ends the loop.
        if (owner.getTracking()) {
            return;
        }

        long currentPosition = owner.getExoPlayer().getCurrentPosition();
        long duration = owner.getExoPlayer().getDuration();
        // The player reports this value while the duration is still unknown
        if (duration != -9223372036854775807L && 0L != currentPosition) {
            Function2 progressListener = owner.getProgressListener();
            if (progressListener != null) {
                progressListener.invoke(currentPosition, duration);
            }
        }

        // The tick re-posts itself every 200 ms until the ticker is cancelled, even when no
        // progress was reported.
        this.owner.getHandler().postDelayed(this.owner.getTickRunnable(), 200L);
    }
}
