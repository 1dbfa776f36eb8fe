/*
 * Static methods match DrmSessionEventListener events, each taking the listener, a window index
 * and a MediaSource.MediaPeriodId, with one extra value in two of them; all bodies are empty, so
 * no listener method runs and no argument is read, whatever is passed, null included.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.drm.DrmSessionEventListener;
import com.fentavio.storyly.exoplayer2.core.source.MediaSource;

/** No-op bodies of the {@link DrmSessionEventListener} callbacks. */
public abstract class DrmEventHelper {

  public static void notifyDrmKeysLoaded(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRestored(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRemoved(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmSessionAcquiredStart(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  /**
   * The int state joins the usual arguments and is likewise ignored.
   */
  public static void notifyDrmSessionAcquired(
      DrmSessionEventListener listener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      int state) {
  }

  /**
   * The Exception is neither rethrown nor reported, so an error passed here goes no further.
   */
  public static void notifyDrmSessionError(
      DrmSessionEventListener listener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      Exception e) {
  }

  public static void notifyDrmSessionReleased(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }
}
