/*
 * Supplies the navigation action from fingerprint reactivation to the success screen. The
 * companion factory wraps the SuccessArgs in a private data class, whose actionId names the action
 * and whose arguments bundle is built again on every read.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class ChangePasswordFingerprintReactivationFragmentDirections {
  private data class ActionFingerprintReactivationFragmentToSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fingerprintReactivationFragment_to_successFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the Args class, a SuccessArgs that is neither Parcelable nor Serializable throws
        // when arguments is read during navigation instead of being dropped.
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
    /**
     * The return type is NavDirections, so callers never depend on the private class.
     */
    public fun actionFingerprintReactivationFragmentToSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionFingerprintReactivationFragmentToSuccessFragment(successArgs)
  }
}
