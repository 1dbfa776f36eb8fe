/*
 * getKind ignores its buffer and returns 0 for every input, null included.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoFrame;

public abstract class VideoBufferCodes {
  public static int getKind(VideoFrame.Buffer obj) {
    return 0;
  }
}
