/*
 * Builds the navigation action from the police code validation screen to the payment detail
 * screen. The companion factory wraps a validation response in a private NavDirections whose
 * arguments getter packs it into a Bundle under the key "policeValidationResponse", which the
 * destination must read with the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PoliceCodeValidationFragmentDirections {
  private data class ActionPoliceCodeValidationFragmentToPolicePaymentDetailFragment(
    val policeValidationResponse: PoliceCodeValidationResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_policeCodeValidationFragment_to_policePaymentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable; if it implements neither, the exception is thrown when arguments is read,
        // not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
          result.putParcelable("policeValidationResponse", this.policeValidationResponse as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoliceCodeValidationResponse::class.java)) {
          result.putSerializable("policeValidationResponse", this.policeValidationResponse as
              Serializable)
        } else {
          throw UnsupportedOperationException(PoliceCodeValidationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface so callers never depend on the private data class.
     */
    fun actionPoliceCodeValidationFragmentToPolicePaymentDetailFragment(policeValidationResponse: PoliceCodeValidationResponse):
        NavDirections = ActionPoliceCodeValidationFragmentToPolicePaymentDetailFragment(policeValidationResponse)
  }
}
