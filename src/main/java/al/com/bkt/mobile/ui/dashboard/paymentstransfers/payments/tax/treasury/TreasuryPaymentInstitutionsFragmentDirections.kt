/*
 * Builds the navigation action that carries a chosen treasury institution from the institutions
 * screen to the liabilities screen. The private constructors leave the companion factory as the
 * only entry point. The action writes the institution into a new Bundle under the key
 * "institutionItem" each time its arguments are read, choosing Parcelable or Serializable from the
 * item's type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable

class TreasuryPaymentInstitutionsFragmentDirections private constructor() {
  /**
   * Being a data class, two actions for equal institution items are equal.
   */
  private data class ActionInstitutionsToLiabilities(
    public val institutionItem: TreasuryInstitutionsItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_institutions_to_liabilities

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Parcelable wins when the item type implements both interfaces. If it implements neither,
        // reading the arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)) {
          result.putParcelable("institutionItem", this.institutionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryInstitutionsItem::class.java)
            ) {
          result.putSerializable("institutionItem", this.institutionItem as Serializable)
        } else {
          throw UnsupportedOperationException(TreasuryInstitutionsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun
        /**
         * Returns the action typed as NavDirections so the caller never sees the private class.
         */
        actionInstitutionsToLiabilities(institutionItem: TreasuryInstitutionsItem): NavDirections =
        ActionInstitutionsToLiabilities(institutionItem)
  }
}
