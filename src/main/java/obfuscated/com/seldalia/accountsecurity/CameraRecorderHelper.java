/*
 * Both static methods reject every call by throwing UnsupportedOperationException before touching
 * the capturer, recorder or handler, so the handler is never invoked.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.MediaRecorder;

import org.webrtc.CameraVideoCapturer;

public abstract class CameraRecorderHelper {
  public static void startMediaRecorder(
      CameraVideoCapturer cameraVideoCapturer,
      MediaRecorder mediaRecorder,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  /**
   * Stopping fails the same way, even after a start attempt.
   */
  public static void stopMediaRecorder(CameraVideoCapturer cameraVideoCapturer,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }
}
