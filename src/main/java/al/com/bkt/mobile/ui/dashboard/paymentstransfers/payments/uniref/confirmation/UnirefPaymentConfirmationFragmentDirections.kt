/*
 * Describes the move from the payment confirmation screen to the success screen as an action id
 * together with a Bundle that holds SuccessArgs under the key "successArgs". Callers obtain it
 * only through the companion factory, which returns the plain NavDirections interface. The private
 * data class keeps the concrete type hidden. Its arguments Bundle is rebuilt on every read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class UnirefPaymentConfirmationFragmentDirections {
  private data class ActionUnirefPaymentConfirmationFragmentToUnirefPaymentSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * The navigation controller rejects this id unless the current destination in the navigation
     * graph declares the action.
     */
    override val actionId: Int =
        R.id.action_unirefPaymentConfirmationFragment_to_unirefPaymentSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable, and a type with neither throws when the
        // arguments are read during navigation.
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
  }

  companion object {
    fun actionUnirefPaymentConfirmationFragmentToUnirefPaymentSuccessFragment(
      successArgs: SuccessArgs
    ): NavDirections =
        ActionUnirefPaymentConfirmationFragmentToUnirefPaymentSuccessFragment(successArgs)
  }
}
