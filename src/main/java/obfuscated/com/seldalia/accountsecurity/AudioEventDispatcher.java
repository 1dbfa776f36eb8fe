/*
 * Static handlers that each take an AudioRendererEventListener plus event details and return at
 * once. None of them reads its arguments or calls the listener, so calling them in any order, or
 * with null arguments, has no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.Format;
import com.fentavio.storyly.exoplayer2.core.audio.AudioRendererEventListener;
import com.fentavio.storyly.exoplayer2.core.decoder.DecoderCounters;
import com.fentavio.storyly.exoplayer2.core.decoder.DecoderReuseEvaluation;

public abstract class AudioEventDispatcher {

    /**
     * Like every method here, the body is empty: the decoder counters are neither read nor passed
     * on to the listener.
     */
    public static void audioEnabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void audioDecoderInitialized(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void audioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format) {
    }

    public static void skipSilenceEnabledChanged(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }

    public static void audioPositionAdvancing(AudioRendererEventListener audioRendererEventListener, long j) {
    }

    /**
     * The buffer size and the two timing values are ignored, and nothing is reported for the
     * underrun.
     */
    public static void audioUnderrun(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }

    public static void audioDecoderReleased(AudioRendererEventListener audioRendererEventListener, String str) {
    }

    public static void audioDisabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void audioSinkError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void audioCodecError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    /**
     * Overload of the single-format version; the reuse evaluation is dropped along with the
     * format.
     */
    public static void audioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }
}
