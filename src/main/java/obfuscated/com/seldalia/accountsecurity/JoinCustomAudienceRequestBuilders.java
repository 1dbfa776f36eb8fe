/*
 * Returns a new JoinCustomAudienceRequest.Builder on each call, so no builder state is shared
 * between callers.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceRequestBuilders {

  public static JoinCustomAudienceRequest.Builder createJoinCustomAudienceRequestBuilder() {
    return new JoinCustomAudienceRequest.Builder();
  }
}
