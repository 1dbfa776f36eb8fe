/*
 * Provides static hooks for media source load events: upstream discards, load start, completion,
 * error, cancellation and downstream format changes. Every body is empty, so each call is a no-op
 * and the listener passed in is never invoked.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.source.LoadEventInfo;
import com.fentavio.storyly.exoplayer2.core.source.MediaLoadData;
import com.fentavio.storyly.exoplayer2.core.source.MediaSource;
import com.fentavio.storyly.exoplayer2.core.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventListenerUtils {
    /**
     * None of the arguments is read.
     */
    public static void onUpstreamDiscarded(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public static void onLoadStarted(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * The exception and the cancel flag are ignored as well, and nothing is rethrown or logged.
     */
    public static void onLoadError(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
    }

    public static void onLoadCanceled(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * A format change is dropped, and the listener never hears of it.
     */
    public static void onDownstreamFormatChanged(MediaSourceEventListener mediaSourceEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
