/*
 * Ignores the factory and returns a new zero-length codec array, so a caller looping over the
 * result sees no supported codecs.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoderFactory;

public abstract class VideoDecoderFactories {
   public static VideoCodecInfo[] getSupportedCodecs(VideoDecoderFactory factory) {
      return new VideoCodecInfo[0];
   }
}
