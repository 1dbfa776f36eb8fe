/*
 * Builds a fresh MediaCodec.CryptoInfo.Pattern from encrypt and skip block counts on every call.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.MediaCodec;

public abstract class CryptoPatterns {
  public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
    return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
  }
}
