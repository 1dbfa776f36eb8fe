/*
 * Builds the navigation action from the tax confirmation screen to the tax payments success
 * screen, carrying one SuccessArgs value. Callers get a NavDirections from the companion factory.
 * The private data class pairs the action id with a Bundle stored under the key "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class TaxInformationConfirmFragmentDirections {
  private data class ActionToTaxPaymentsSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_tax_payments_success_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle

        get() {
      // The getter builds a new Bundle on every read of arguments. Parcelable is preferred when
      // SuccessArgs implements both interfaces.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        // This is thrown only if SuccessArgs implements neither interface, and only when arguments
        // is read.
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToTaxPaymentsSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToTaxPaymentsSuccessFragment(successArgs)
  }
}
