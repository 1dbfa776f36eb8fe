/*
 * Builds the navigation action from the reference number screen to the giro payment details
 * screen, carrying a GiroPaymentDetail under the key "details". That key is the one
 * GiroPaymentDetailsFragmentArgs reads back. Only the companion factory can create the action.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class GiroPaymentReferenceNumberFragmentDirections private constructor() {
  private data class ActionToGiroPaymentDetails(
    val details: GiroPaymentDetail
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_giroPaymentReferenceNumberFragment_to_giroPaymentDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-first check as GiroPaymentDetailsFragmentArgs, so the value is
        // read back the way it was stored.
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
          result.putSerializable("details", this.details as Serializable)
        } else {
          // Thrown only when GiroPaymentDetail implements neither interface, at the moment the
          // NavController reads the arguments.
          throw UnsupportedOperationException(GiroPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionGiroPaymentReferenceNumberFragmentToGiroPaymentDetailsFragment(details=$details)"
  }

  companion object {
    /**
     * This is called from GiroPaymentReferenceNumberFragment with the details delivered by its
     * view model.
     */
    fun actionGiroPaymentReferenceNumberFragmentToGiroPaymentDetailsFragment(details:
        GiroPaymentDetail): NavDirections = ActionToGiroPaymentDetails(details)
  }
}
