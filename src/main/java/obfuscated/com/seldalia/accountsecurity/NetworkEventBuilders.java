/*
 * Each call returns a new NetworkEvent.Builder, so no builder is shared between callers.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilders {
  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }
}
