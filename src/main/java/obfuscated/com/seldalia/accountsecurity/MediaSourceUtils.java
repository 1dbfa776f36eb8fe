/*
 * Static helpers for a MediaSource. Two of them return fixed answers whatever the source, and one
 * prepares the source with an unset player id.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.Timeline;
import com.fentavio.storyly.exoplayer2.core.analytics.PlayerId;
import com.fentavio.storyly.exoplayer2.core.source.MediaSource;
import com.fentavio.storyly.exoplayer2.datasource.upstream.TransferListener;

public abstract class MediaSourceUtils {
    public static Timeline getInitialTimeline(MediaSource mediaSource) {
        // Always returns null, so callers must handle a missing initial timeline.
        return null;
    }

    public static boolean isTimelineStatic(MediaSource mediaSource) {
        // Reports true for every source without looking at it.
        return true;
    }

    public static void prepareSourceWithoutPlayerId(MediaSource mediaSource, MediaSource.MediaSourceCaller mediaSourceCaller, TransferListener transferListener) {
        // PlayerId.UNSET fills the player id slot that this three-argument call has no value for.
        mediaSource.prepareSource(mediaSourceCaller, transferListener, PlayerId.UNSET);
    }
}
