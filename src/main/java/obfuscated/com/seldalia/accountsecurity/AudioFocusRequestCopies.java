/*
 * Creates an AudioFocusRequest.Builder prefilled from an existing request's settings, so callers
 * can derive a changed copy.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestCopies {
   public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
      return new AudioFocusRequest.Builder(audioFocusRequest);
   }
}
