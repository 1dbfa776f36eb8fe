/*
 * Static methods named after VideoRendererEventListener callbacks, each taking the listener first
 * and then that callback's parameters. No body reads its arguments, so none of them calls the
 * listener or changes any state.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.Format;
import com.fentavio.storyly.exoplayer2.common.video.VideoSize;
import com.fentavio.storyly.exoplayer2.core.decoder.DecoderCounters;
import com.fentavio.storyly.exoplayer2.core.decoder.DecoderReuseEvaluation;
import com.fentavio.storyly.exoplayer2.core.video.VideoRendererEventListener;

// No-op handlers for VideoRendererEventListener callbacks.
public abstract class VideoRendererEvents {
    /**
     * Neither the listener nor the counters are touched, so this call has no effect.
     */
    public static void onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
    }

    /**
     * The decoder name and both timing values are ignored.
     */
    public static void onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String decoderName, long initializedTimestamp, long initializationDuration) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void onVideoInputFormatChangedWithEvaluation(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation evaluation) {
    }

    /**
     * The dropped-frame count and elapsed time are ignored here, and nothing is added up.
     */
    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int count, long elapsed) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    /**
     * The output object and render time are ignored, so nothing records that a first frame was
     * rendered.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object output, long renderTime) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String decoderName) {
    }

    /**
     * This has an empty body like onVideoEnabled, so enabling and disabling leave no trace here.
     */
    public static void onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters counters) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long totalOffset, int frameCount) {
    }

    /**
     * The exception is not rethrown or logged here, so a caller gets no sign of it.
     */
    public static void onVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception error) {
    }
}
