/*
 * Forwards a Size and a Class to the OutputConfiguration constructor and returns the new instance
 * with no further setup.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * Helper class for creating {@link OutputConfiguration} instances.
 */
public abstract class OutputConfigurations {

  public static OutputConfiguration createOutputConfiguration(Size size, Class klass) {
    return new OutputConfiguration(size, klass);
  }
}
