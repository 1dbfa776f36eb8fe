/*
 * Offers a static silence-change hook whose body is empty, so calling it has no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.video.internal.audio.AudioSource;

public abstract class AudioSourceCallbackUtils {
    public static void onSilenceChanged(AudioSource.AudioSourceCallback audioSourceCallback, boolean silenced) {
    }
}
