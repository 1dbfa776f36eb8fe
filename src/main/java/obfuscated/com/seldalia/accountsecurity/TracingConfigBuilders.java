/*
 * Returns a new TracingConfig.Builder on each call, leaving its settings to the caller.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.webkit.TracingConfig;

public abstract class TracingConfigBuilders {
  public static TracingConfig.Builder newTracingConfigBuilder() {
    return new TracingConfig.Builder();
  }
}
