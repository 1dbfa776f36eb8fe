/*
 * Builds the navigation action from the police payment confirmation screen to its success screen,
 * carrying a SuccessArgs value. The private action class can only be created through the companion
 * factory, and its arguments getter packs successArgs into a new Bundle under the "successArgs"
 * key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PolicePaymentConfirmationFragmentDirections {
  private data class ActionToPolicePaymentSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_policePaymentSuccessFragment

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; a type implementing neither makes reading the arguments throw.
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

  public companion object {
    public fun actionToPolicePaymentSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionToPolicePaymentSuccessFragment(successArgs)
  }
}
