/*
 * WebRTC encoder helpers in which most methods return fixed values without consulting the encoder.
 * Only rate control reaches the encoder, translating new parameters into a rate allocation call.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder;

public abstract class VideoEncoderHelpers {
   public static VideoEncoder.EncoderInfo getDefaultEncoderInfo(VideoEncoder encoder) {
      // The encoder argument is unused; every call builds a new info object with the fixed values
      // 1 and false.
      return new VideoEncoder.EncoderInfo(1, false);
   }

   public static long getEncoderLatency(VideoEncoder encoder) {
      return 0L;
   }

   public static VideoEncoder.ResolutionBitrateLimits[] getResolutionBitrateLimits(VideoEncoder encoder) {
      return new VideoEncoder.ResolutionBitrateLimits[0];
   }

   /**
    * Returns true for any encoder, whatever it actually uses.
    */
   public static boolean isHardwareAccelerated(VideoEncoder encoder) {
      return true;
   }

   public static VideoCodecStatus setRateControlParameters(VideoEncoder encoder, VideoEncoder.RateControlParameters parameters) {
      // The fractional frame rate is rounded up before the int cast, so 29.97 fps becomes 30 and
      // 0.5 fps becomes 1; the bitrate allocation is passed through unchanged, and the encoder's
      // status is returned.
      return encoder.setRateAllocation(parameters.bitrate, (int)Math.ceil(parameters.framerateFps));
   }
}
