/*
 * Builds the NavDirections for leaving the instalment payment settings screen for the
 * divide-instalment success screen. The companion factory wraps the success content, card position
 * and holder name in a private action, whose arguments getter builds a new Bundle on each read.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Entry points for the navigation actions leaving the instalment payment settings screen.
 */
class InstallmentPaymentSettingsFragmentDirections private constructor() {
    /**
     * Carries the success screen's content, the card position and the card holder's name under
     * the keys the success destination reads.
     */
    private data class ActionToDivideInstallmentSuccessFragment(
        val successArgs: SuccessArgs,
        val cardPosition: Int,
        val cardHolderName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_divideInstallmentSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first on the declared class, so a class implementing both
                // is written as Parcelable; a class implementing neither throws before any key is
                // written.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The position and name need no type test: they go in as a plain Int and String.
                result.putInt("cardPosition", this.cardPosition)
                result.putString("cardHolderName", this.cardHolderName)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers cannot reach the private action class.
         */
        fun actionToDivideInstallmentSuccessFragment(
            successArgs: SuccessArgs,
            cardPosition: Int,
            cardHolderName: String
        ): NavDirections = ActionToDivideInstallmentSuccessFragment(successArgs, cardPosition, cardHolderName)
    }
}
