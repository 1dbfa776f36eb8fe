/*
 * Offers a codec-selection helper that ignores its selector, width and height and returns null.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public abstract class VideoCodecSelectors {
   public static VideoCodecInfo selectCodec(VideoEncoderFactory.VideoEncoderSelector encoderSelector, int width, int height) {
      return null;
   }
}
