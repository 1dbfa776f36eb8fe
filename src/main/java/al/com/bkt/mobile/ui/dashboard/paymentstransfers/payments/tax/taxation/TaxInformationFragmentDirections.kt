/*
 * Builds the navigation action from the tax information screen to the details screen, carrying
 * barcode and ssn. Its Bundle keys match those that TaxInformationDetailsFragmentArgs.fromBundle
 * requires, so the details screen can rebuild both values. Each read of arguments builds a new
 * Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.R
import android.os.Bundle
import androidx.navigation.NavDirections

public class TaxInformationFragmentDirections private constructor() {
  private data class ActionToTaxInformationDetailsFragment(
    public val barcode: String,
    public val ssn: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_tax_information_details_fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("barcode", this.barcode)
        result.putString("ssn", this.ssn)
        return result
      }
  }

  public companion object {
    public fun actionToTaxInformationDetailsFragment(barcode: String, ssn: String): NavDirections =
        ActionToTaxInformationDetailsFragment(barcode, ssn)
  }
}
