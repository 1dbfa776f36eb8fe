/*
 * Two helpers over a WebRTC VideoEncoderFactory. One returns null for the encoder selector without
 * reading the factory. The other forwards to the factory's getSupportedCodecs.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public abstract class VideoEncoderHelper {
   public static VideoEncoderFactory.VideoEncoderSelector getEncoderSelector(VideoEncoderFactory encoderFactory) {
      return null;
   }

   public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory encoderFactory) {
      return encoderFactory.getSupportedCodecs();
   }
}
