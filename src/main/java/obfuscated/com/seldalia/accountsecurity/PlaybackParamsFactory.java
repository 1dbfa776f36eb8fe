package obfuscated.com.seldalia.accountsecurity;

import android.media.PlaybackParams;

/** Internal helper for creating an empty PlaybackParams instance. */
public abstract class PlaybackParamsFactory {

  /**
   * A new instance each call, so changes never leak between callers.
   */
  public static PlaybackParams createPlaybackParams() {
    return new PlaybackParams();
  }
}
