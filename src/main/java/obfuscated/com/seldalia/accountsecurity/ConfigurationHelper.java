/*
 * Writes the colorMode field straight into the caller's Configuration, with no check of the value
 * given.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
