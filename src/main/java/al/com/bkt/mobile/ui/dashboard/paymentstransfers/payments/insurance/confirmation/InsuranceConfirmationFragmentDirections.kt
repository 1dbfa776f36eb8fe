/*
 * Builds the navigation action from the insurance confirmation screen to the insurance payment
 * success screen, carrying one SuccessArgs value under the key "successArgs". The private
 * constructor blocks instances, so the companion factory is the only way to get a NavDirections.
 * That object pairs a fixed action id with a Bundle built on demand.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InsuranceConfirmationFragmentDirections private constructor() {
  private data class ActionToInsurancePaymentSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_insuranceConfirmationFragment_to_insurancePaymentSuccessFragment

    /**
     * Builds a new Bundle on every read. It prefers Parcelable over Serializable and throws if
     * SuccessArgs implements neither.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as
                    Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Replaces the data-class default so the printed name matches the full action name.
     */
    override fun toString(): String =
        "ActionInsuranceConfirmationFragmentToInsurancePaymentSuccessFragment(successArgs=$successArgs)"
  }

  companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private data class hidden.
     */
    fun actionInsuranceConfirmationFragmentToInsurancePaymentSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToInsurancePaymentSuccessFragment(successArgs)
  }
}
