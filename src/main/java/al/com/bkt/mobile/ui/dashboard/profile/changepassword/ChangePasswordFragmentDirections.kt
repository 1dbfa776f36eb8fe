/*
 * Builds NavDirections for the two actions leaving the change-password screen. One goes to
 * fingerprint reactivation with a password and a flow mode, and the other goes to a success screen
 * with SuccessArgs. Callers reach them only through the companion factories, because the action
 * classes and the constructor are private. Each action exposes a fixed action id, and a new Bundle
 * is built on every read of arguments.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ChangePasswordFragmentDirections private constructor() {
  private data class ActionChangePasswordFragmentToFingerprintReactivationFragment(
    public val password: String,
    public val flowMode: FlowMode = FlowMode.CHANGE_PASSWORD
  ) : NavDirections {
    override public val actionId: Int = R.id.action_changePasswordFragment_to_fingerprintReactivationFragment

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The password is stored as a plain String under "password". flowMode follows the same
        // Parcelable-then-Serializable choice as ChangePasswordFragmentArgs and is silently left
        // out if neither applies.
        result.putString("password", this.password)
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        return result
      }
  }

  private data class ActionChangePasswordFragmentToSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    override public val actionId: Int = R.id.action_changePasswordFragment_to_successFragment

    override public val arguments: Bundle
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
  }

  companion object {
    /**
     * Because flowMode defaults to CHANGE_PASSWORD, a call with only the password produces the
     * same Bundle as one that passes that mode explicitly.
     */
    public fun actionChangePasswordFragmentToFingerprintReactivationFragment(
      password: String,
      flowMode: FlowMode = FlowMode.CHANGE_PASSWORD
    ): NavDirections =
        ActionChangePasswordFragmentToFingerprintReactivationFragment(password, flowMode)

    /**
     * No default is given here, so the caller must always supply SuccessArgs.
     */
    public fun actionChangePasswordFragmentToSuccessFragment(successArgs: SuccessArgs): NavDirections
        = ActionChangePasswordFragmentToSuccessFragment(successArgs)
  }
}
