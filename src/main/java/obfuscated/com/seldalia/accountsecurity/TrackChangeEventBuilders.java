/*
 * Creates a TrackChangeEvent.Builder for the given track type, which is passed on without any
 * check.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventBuilders {
  public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
    return new TrackChangeEvent.Builder(type);
  }
}
