/*
 * Offers a static silence-change hook whose body is empty, so calling it has no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.video.internal.audio.AudioStream;

public abstract class AudioStreamCallbackUtils {
    public static void onSilenceChanged(AudioStream.AudioStreamCallback audioStreamCallback, boolean silenced) {
    }
}
