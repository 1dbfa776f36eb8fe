/*
 * Reports a latency of 0 for any decoder without querying it.
 */
package obfuscated.com.seldalia.accountsecurity;

import org.webrtc.VideoDecoder;

public abstract class VideoDecoderHelpers {
   public static long getDecoderCallbackLatency(VideoDecoder decoder) {
      return 0L;
   }
}
