/*
 * Describes the navigation action from the treasury payment summary screen to its success screen,
 * carrying one SuccessArgs value. The companion factory wraps that value in a private
 * NavDirections. Its arguments Bundle stores the value under "successArgs", as a Parcelable, as a
 * Serializable, or else throws UnsupportedOperationException. The private constructor leaves the
 * companion as the only entry point.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TreasuryPaymentSummaryFragmentDirections private constructor() {
  private data class ActionToTreasuryPaymentSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_treasuryPaymentSummaryFragment_to_treasuryPaymentSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "ActionTreasuryPaymentSummaryFragmentToTreasuryPaymentSuccessFragment(successArgs=" + successArgs + ")"
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private class.
     */
    fun actionTreasuryPaymentSummaryFragmentToTreasuryPaymentSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionToTreasuryPaymentSuccessFragment(successArgs)
  }
}
