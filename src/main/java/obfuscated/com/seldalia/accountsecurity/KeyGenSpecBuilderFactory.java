package obfuscated.com.seldalia.accountsecurity;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Helper class for creating {@link KeyGenParameterSpec.Builder} instances.
 */
public abstract class KeyGenSpecBuilderFactory {

  /**
   * Each call yields a fresh builder for the given keystore alias and purposes.
   */
  public static KeyGenParameterSpec.Builder create(String keystoreAlias, int purposes) {
    // purposes is a bit mask of KeyProperties.PURPOSE_ values, such as PURPOSE_ENCRYPT |
    // PURPOSE_DECRYPT.
    return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
  }

  /**
   * Same as {@link #create(String, int)}.
   */
  public static KeyGenParameterSpec.Builder newBuilder(String keystoreAlias, int purposes) {
    // No builder is shared; callers may change it freely.
    return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
  }
}
