/*
 * Returns a new LeaveCustomAudienceRequest.Builder on each call, so no builder state is shared
 * between callers.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveCustomAudienceRequestBuilders {

  public static LeaveCustomAudienceRequest.Builder createLeaveCustomAudienceRequestBuilder() {
    return new LeaveCustomAudienceRequest.Builder();
  }
}
