/*
 * Builds the one navigation action from the OTP validation screen to the register success screen,
 * packing SuccessArgs under the key "successArgs". The action class is private, so callers reach
 * it only through the companion factory.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentOtpValidationFragmentDirections {
  private class ActionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph, or navigating with these directions
     * fails.
     */
    override val actionId: Int =
        R.id.action_instantPaymentOtpValidationFragment_to_instantPaymentRegisterSuccessFragment

    override val arguments: Bundle
      /**
       * A new Bundle is built on every read, and an unsupported SuccessArgs type throws when
       * arguments are read, not when the action is created.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

    /**
     * Equality depends only on successArgs because actionId is fixed for this class.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment) return false
      if (successArgs != other.successArgs) return false
      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(successArgs=$successArgs)"
    }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never depend on the private class.
     */
    fun actionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(successArgs)
  }
}
