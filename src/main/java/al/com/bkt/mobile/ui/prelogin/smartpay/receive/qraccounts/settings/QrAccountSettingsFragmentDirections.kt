/*
 * Builds the navigation action from this settings screen to the success screen. actionToSuccess is
 * the only way to obtain one: it wraps the given SuccessArgs in a private NavDirections with
 * action id action_to_success. That object's Bundle stores the args under "successArgs", trying
 * Parcelable before Serializable.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means callers use the companion factory and never create an instance.
 */
class QrAccountSettingsFragmentDirections private constructor() {
    private data class ActionToSuccess(
        private val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_success

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changing one result does not
                // affect later reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // When SuccessArgs is neither type, the failure happens at the moment
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToSuccess(successArgs: SuccessArgs): NavDirections =
            ActionToSuccess(successArgs)
    }
}
