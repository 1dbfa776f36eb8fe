/*
 * Returns a new, empty Android PlaybackMetrics builder on each call, for the caller to fill.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder(){
        return new PlaybackMetrics.Builder();
    }
}
