/*
 * Builds the navigation request from the registration screen to its success screen. The companion
 * factory wraps a SuccessArgs in a private NavDirections, whose action id and argument bundle the
 * NavController reads when it navigates.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvestmentsRegisterFragmentDirections {
    private data class ActionToRegisterDemoSuccess(
            val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_registerInvestments_to_registerDemoSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as Parcelable. A type implementing neither throws
                // UnsupportedOperationException when the bundle is requested, not when the
                // directions are created.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
                "ActionRegisterInvestmentsToRegisterDemoSuccessFragment(successArgs=$successArgs)"
    }

    companion object {
        /**
         * This factory is the only public way to build these directions.
         */
        fun actionRegisterInvestmentsToRegisterDemoSuccessFragment(successArgs: SuccessArgs): NavDirections =
                ActionToRegisterDemoSuccess(
                    successArgs
                )
    }
}
