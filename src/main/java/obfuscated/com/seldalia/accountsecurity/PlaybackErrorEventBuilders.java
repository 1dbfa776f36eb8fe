/*
 * Returns a new PlaybackErrorEvent.Builder per call, so fields set by one caller never reach
 * another.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventBuilders {
  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }
}
