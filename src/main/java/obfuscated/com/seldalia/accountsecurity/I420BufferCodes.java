/*
 * getKind returns the constant 1 for any buffer, null included, without reading it.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoFrame;

public abstract class I420BufferCodes {
  public static int getKind(VideoFrame.I420Buffer i420Buffer) {
    return 1;
  }
}
