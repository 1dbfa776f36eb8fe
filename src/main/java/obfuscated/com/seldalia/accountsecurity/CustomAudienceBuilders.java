/*
 * Returns a new CustomAudience.Builder from its no-argument constructor on every call.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilders {

  public static CustomAudience.Builder createCustomAudienceBuilder() {
    return new CustomAudience.Builder();
  }
}
