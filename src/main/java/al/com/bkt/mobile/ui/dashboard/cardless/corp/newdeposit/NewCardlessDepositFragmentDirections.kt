/*
 * Builds the navigation action that carries a success payload, an ATM string and a validity time
 * string to the deposit success destination. Callers get a NavDirections from the companion
 * factory. The private data class builds a new Bundle from its three fields each time arguments is
 * read.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class NewCardlessDepositFragmentDirections private constructor() {
  private data class ActionNewDepositFragmentToDepositSuccessFragment(
    public val successArgs: SuccessArgs,
    public val atm: String,
    public val validityTime: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newDepositFragment_to_depositSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared SuccessArgs class, so Parcelable is chosen when both
        // interfaces are implemented, and the else branch throws on every read of arguments when
        // neither is.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("atm", this.atm)
        result.putString("validityTime", this.validityTime)
        return result
      }
  }

  public companion object {
    public fun actionNewDepositFragmentToDepositSuccessFragment(
      successArgs: SuccessArgs,
      atm: String,
      validityTime: String,
    ): NavDirections = ActionNewDepositFragmentToDepositSuccessFragment(successArgs, atm, validityTime)
  }
}
