/*
 * Builds the navigation action from the account settings screen to its success screen, carrying
 * one SuccessArgs value. The outer class has a private constructor, so callers use the companion
 * factory. That factory wraps the value in a private NavDirections holding the action id, and the
 * value is turned into a Bundle only when arguments is read.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AccountSettingsFragmentDirections private constructor() {
    private data class ActionAccountSettingsFragmentToAccountSettingsSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_accountSettingsFragment_to_accountSettingsSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read of arguments builds a new Bundle, trying Parcelable before
                // Serializable. The key "successArgs" must match the key that
                // AccountSettingsSuccessFragmentArgs.fromBundle looks up.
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
        fun actionAccountSettingsFragmentToAccountSettingsSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionAccountSettingsFragmentToAccountSettingsSuccessFragment(successArgs)
    }
}
