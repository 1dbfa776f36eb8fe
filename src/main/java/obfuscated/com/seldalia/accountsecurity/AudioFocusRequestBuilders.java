/*
 * Wraps the AudioFocusRequest.Builder constructor so callers can create a builder from a
 * focus-gain value.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestBuilders {
   public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
      return new AudioFocusRequest.Builder(focusGain);
   }
}
