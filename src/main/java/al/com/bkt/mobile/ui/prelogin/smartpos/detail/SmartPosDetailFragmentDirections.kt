/*
 * Builds navigation actions that lead from the smart POS detail screen to a close-account success
 * screen, an add-POS success screen and a smart POS transaction screen. The outer class cannot be
 * instantiated, so callers use the companion functions. These wrap their arguments in private data
 * classes and return them as plain NavDirections. Each action pairs a fixed destination id with a
 * Bundle that its arguments getter builds fresh on every read.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SmartPosDetailFragmentDirections private constructor() {
  private data class ActionSmartPosDetailFragmentToClosePosAccountSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_smartPosDetailFragment_to_closePosAccountSuccessFragment

    /**
     * Parcelable is tried before Serializable. If SuccessArgs implements neither, every read of
     * arguments throws, so navigating with this action fails.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Unlike the other actions, this one carries two arguments, and one of them is optional.
   */
  private data class ActionSmartPosDetailFragmentToAddPosSuccessFragment(
    val successArgs: AddPosSuccessArgs,
    val checkPaymentStatus: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_smartPosDetailFragment_to_addPosSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs)
      } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, so the destination gets an explicit false rather than a
      // missing key when the caller omits it.
      result.putBoolean("checkPaymentStatus", this.checkPaymentStatus)
      return result
    }
  }

  private data class ActionSmartPosDetailFragmentToSmartPosTransactionFragment(
    val identifier: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_smartPosDetailFragment_to_smartPosTransactionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The parameter is non-null, so the string stored here is never null.
      result.putString("identifier", this.identifier)
      return result
    }
  }

  /**
   * The factories are the only way to create these actions. Because the actions are data classes,
   * two actions with equal arguments compare equal.
   */
  companion object {
    fun actionSmartPosDetailFragmentToClosePosAccountSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionSmartPosDetailFragmentToClosePosAccountSuccessFragment(successArgs)

    fun
        /**
         * checkPaymentStatus defaults to false here as well, so Kotlin callers can pass only
         * successArgs.
         */
        actionSmartPosDetailFragmentToAddPosSuccessFragment(successArgs: AddPosSuccessArgs,
        checkPaymentStatus: Boolean = false): NavDirections =
        ActionSmartPosDetailFragmentToAddPosSuccessFragment(successArgs, checkPaymentStatus)

    fun
        actionSmartPosDetailFragmentToSmartPosTransactionFragment(identifier: String):
        NavDirections = ActionSmartPosDetailFragmentToSmartPosTransactionFragment(identifier)
  }
}
