/*
 * Describes the four navigation actions that leave the recover-user screen, each as a
 * NavDirections value that pairs an action id with a Bundle of arguments. Callers use the
 * companion functions, because the data classes behind them are private. The arguments getter
 * builds a new Bundle on every read, so the Bundle always matches the current field values.
 * FlowMode and RegistrationType values go in as Parcelable when their class implements it,
 * otherwise as Serializable.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Has no state of its own and works only as a namespace for the companion factories.
 */
class RecoverUserFragmentDirections {
  /**
   * Being a data class gives equality by field values, so two requests with the same customer
   * number and mode compare equal.
   */
  private data class ActionToUniqueCode(
    public val customerNumber: String,
    public val flowMode: FlowMode = FlowMode.REGISTER,
  ) : NavDirections {
    /**
     * The action id is fixed per class; only the argument values vary between instances.
     */
    public override val actionId: Int = R.id.action_to_uniqueCode

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the class, not the value, so the same branch is taken for every
        // FlowMode. If FlowMode implemented neither interface, no "flowMode" entry would be
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // Keys are plain strings, so a key spelled differently from the destination's argument
        // name would not be found there.
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  private data class ActionToCardTypesFragment(
    public val customerNumber: String,
    public val flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
    public val registrationType: RegistrationType = RegistrationType.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cardTypesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        // Same Parcelable-then-Serializable choice as for flowMode, here under the
        // "registrationType" key.
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  private data class ActionToOtp(
    public val flowMode: FlowMode = FlowMode.LOGIN,
    public val remember: Boolean = false,
    public val tempPass: String? = "",
    public val registrationType: RegistrationType = RegistrationType.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_otp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        // tempPass is nullable, so the Bundle can hold null under "tempPass". By default it holds
        // an empty string.
        result.putString("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  private data class ActionToOldPasswordValidation(
    public val customerNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_oldPasswordValidation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  /**
   * Each factory's defaults match its data class. Calling actionToOtp() with no arguments gives
   * LOGIN, remember false, tempPass "" and RegistrationType.UNKNOWN.
   */
  public companion object {
    public fun actionToUniqueCode(customerNumber: String,
        flowMode: FlowMode = FlowMode.REGISTER): NavDirections = ActionToUniqueCode(customerNumber,
        flowMode)

    public fun actionToCardTypesFragment(customerNumber: String, flowMode: FlowMode =
        FlowMode.RECOVER_PASSWORD, registrationType: RegistrationType = RegistrationType.UNKNOWN):
        NavDirections = ActionToCardTypesFragment(customerNumber, flowMode, registrationType)

    public fun actionToOtp(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = "",
      registrationType: RegistrationType = RegistrationType.UNKNOWN,
    ): NavDirections = ActionToOtp(flowMode, remember, tempPass, registrationType)

    public fun actionToOldPasswordValidation(customerNumber: String): NavDirections =
        ActionToOldPasswordValidation(customerNumber)
  }
}
