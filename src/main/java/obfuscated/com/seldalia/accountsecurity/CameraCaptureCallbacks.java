/*
 * Static methods mirror RequestProcessor.Callback events, taking the callback first and the
 * request or sequence data after it; none calls into the callback, so each returns at once and
 * leaves every argument, null included, untouched.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.RequestProcessor;

/** No-op bodies of RequestProcessor.Callback methods. */
public abstract class CameraCaptureCallbacks {

  /**
   * Frame number and timestamp arrive as raw longs and are left unread.
   */
  public static void onCaptureStarted(
      RequestProcessor.Callback callback,
      RequestProcessor.Request request,
      long frameNumber,
      long timestamp) {
  }

  public static void onCaptureCompleted(
      RequestProcessor.Callback callback,
      RequestProcessor.Request request,
      CameraCaptureResult result) {
  }

  public static void onCaptureFailed(
      RequestProcessor.Callback callback,
      RequestProcessor.Request request,
      CameraCaptureFailure failure) {
  }

  public static void onCaptureProgressed(
      RequestProcessor.Callback callback,
      RequestProcessor.Request request,
      CameraCaptureResult partialResult) {
  }

  /**
   * Sequence events carry a sequence id in place of a request.
   */
  public static void onCaptureSequenceCompleted(
      RequestProcessor.Callback callback, int sequenceId, long frameNumber) {
  }

  public static void onCaptureSequenceAborted(
      RequestProcessor.Callback callback, int sequenceId) {
  }

  public static void onCaptureBufferLost(
      RequestProcessor.Callback callback,
      RequestProcessor.Request request,
      long frameNumber,
      int outputStreamId) {
  }
}
