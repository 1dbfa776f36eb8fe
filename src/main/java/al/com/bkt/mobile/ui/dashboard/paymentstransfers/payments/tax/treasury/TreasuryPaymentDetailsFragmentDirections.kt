/*
 * Builds the navigation action that carries a treasury payment details item from the details
 * screen to the summary screen. The companion factory is the only way to get the action, because
 * both the outer class constructor and the action class are private. The action stores the item
 * and writes it into a fresh Bundle under the key "paymentDetails" each time its arguments are
 * read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable

class TreasuryPaymentDetailsFragmentDirections private constructor() {
  /**
   * Two actions with equal paymentDetails compare equal, because this is a data class.
   */
  private data class ActionTreasuryPaymentDetailsFragmentToTreasuryPaymentSummaryFragment(
    public val paymentDetails: TreasuryPaymentDetailsItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_treasuryPaymentDetailsFragment_to_treasuryPaymentSummaryFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Which branch runs depends only on the interfaces TreasuryPaymentDetailsItem implements.
        // Parcelable is checked first, so an item type that is both Parcelable and Serializable is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
          result.putParcelable("paymentDetails", this.paymentDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)
            ) {
          result.putSerializable("paymentDetails", this.paymentDetails as Serializable)
        } else {
          // This branch is reached only when the item type implements neither interface, so
          // building the arguments then fails at run time instead of producing an empty Bundle.
          throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The caller gets back the plain NavDirections interface, so the private action type stays
     * hidden.
     */
    @CheckResult
    public fun actionTreasuryPaymentDetailsFragmentToTreasuryPaymentSummaryFragment(paymentDetails:
        TreasuryPaymentDetailsItem): NavDirections =
        ActionTreasuryPaymentDetailsFragmentToTreasuryPaymentSummaryFragment(paymentDetails)
  }
}
