/*
 * Navigation directions from the invoice payment settings screen, with one action that leads to
 * its success screen and carries a SuccessArgs value. Callers use the companion factory, which
 * hides the private action class. The navigation framework then reads actionId and builds the
 * argument Bundle from it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvoicePaymentSettingsFragmentDirections private constructor() {
  private data class ActionInvoicePaymentSettingsFragmentToInvoicePaymentSettingsSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_invoicePaymentSettingsFragment_to_invoicePaymentSettingsSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made at runtime against the SuccessArgs class. Parcelable is tried first,
        // so a type that implements both interfaces is stored with putParcelable under the
        // "successArgs" key.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // This exception surfaces only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionInvoicePaymentSettingsFragmentToInvoicePaymentSettingsSuccessFragment(
        successArgs: SuccessArgs): NavDirections =
        ActionInvoicePaymentSettingsFragmentToInvoicePaymentSettingsSuccessFragment(successArgs)
  }
}
