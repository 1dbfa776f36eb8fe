/*
 * Hands out a fresh PlaybackStateEvent.Builder on every call, leaving all fields for the caller to
 * set.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackStateEventBuilders {
  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }
}
