/*
 * Builds the navigation action from the tax information details screen to the confirm screen,
 * carrying one TaxReviewModel. The outer constructor and the action class are both private, so the
 * companion factory is the only way to get an instance. Each read of arguments builds a new
 * Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class TaxInformationDetailsFragmentDirections private constructor() {
  private data class ActionToTaxInformationConfirmFragment(
    public val taxReviewModel: TaxReviewModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_tax_information_confirm_fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. A type that implements neither throws UnsupportedOperationException when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
          result.putParcelable("taxReviewModel", this.taxReviewModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaxReviewModel::class.java)) {
          result.putSerializable("taxReviewModel", this.taxReviewModel as Serializable)
        } else {
          throw UnsupportedOperationException(TaxReviewModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToTaxInformationConfirmFragment(taxReviewModel: TaxReviewModel): NavDirections =
        ActionToTaxInformationConfirmFragment(taxReviewModel)
  }
}
