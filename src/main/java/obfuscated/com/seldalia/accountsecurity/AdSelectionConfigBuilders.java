/*
 * Returns a new AdSelectionConfig.Builder from its no-argument constructor on each call, so
 * callers never share one builder.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilders {

  public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
    return new AdSelectionConfig.Builder();
  }
}
