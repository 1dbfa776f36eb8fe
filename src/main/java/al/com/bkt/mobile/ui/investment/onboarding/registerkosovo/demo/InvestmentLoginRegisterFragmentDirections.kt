/*
 * Builds the navigation action from the login and register screen to the register success screen.
 * It packs SuccessArgs into the Bundle the Navigation component hands to the destination. Only the
 * companion factory can create the private action class, and it returns it as plain NavDirections.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentLoginRegisterFragmentDirections private constructor() {
  private data class ActionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_investmentLoginRegisterFragment_to_investmentRegisterSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on every build of the bundle: a Parcelable SuccessArgs is stored with
        // putParcelable, otherwise a Serializable one with putSerializable, under the key
        // successArgs. A type that is neither makes arguments throw.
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
    public fun actionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(successArgs)
  }
}
