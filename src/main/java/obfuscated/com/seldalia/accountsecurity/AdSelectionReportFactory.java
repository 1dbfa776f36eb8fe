/*
 * Wraps the ReportImpressionRequest constructor in a static method that takes an ad selection id
 * and the AdSelectionConfig, passing both through unchanged.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

/** Factory for {@link ReportImpressionRequest} instances. */
public abstract class AdSelectionReportFactory {

  public static ReportImpressionRequest createReportImpressionRequest(
      long adSelectionId, AdSelectionConfig adSelectionConfig) {
    return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
  }
}
