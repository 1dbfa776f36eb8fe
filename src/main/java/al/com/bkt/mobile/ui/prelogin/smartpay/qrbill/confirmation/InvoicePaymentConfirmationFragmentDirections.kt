/*
 * Builds the navigation action that leads from the QR bill confirmation screen to the invoice
 * payment success screen, carrying a SuccessArgs value. The companion factory is the only way to
 * get the action, and it returns it as NavDirections. The argument Bundle is built again on each
 * read of arguments.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvoicePaymentConfirmationFragmentDirections private constructor() {
  private class InvoicePaymentSuccessAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_albaniaQrBillConfirmationFragment_to_invoicePaymentSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // Throws only when arguments is read, not when the action is created, so an unsupported
          // SuccessArgs type fails at navigation time.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashCode depend only on successArgs, so two actions that carry equal arguments
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as InvoicePaymentSuccessAction

      if (successArgs != other.successArgs) return false

      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAlbaniaQrBillConfirmationFragmentToInvoicePaymentSuccessFragment(successArgs=$successArgs)"
    }
  }

  companion object {
    fun actionAlbaniaQrBillConfirmationFragmentToInvoicePaymentSuccessFragment(successArgs: SuccessArgs):
        NavDirections = InvoicePaymentSuccessAction(successArgs)
  }
}
