/*
 * Passes width, height and format unchanged to the InputConfiguration constructor and returns the
 * new instance to the caller.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.hardware.camera2.params.InputConfiguration;

/**
 * Helper class for creating {@link InputConfiguration} instances.
 */
public abstract class InputConfigurations {

  public static InputConfiguration createInputConfiguration(int width, int height, int format) {
    return new InputConfiguration(width, height, format);
  }
}
