/*
 * Builds the navigation action from the reason selection screen to the success screen and packs
 * SuccessArgs into its argument Bundle under "successArgs". The private constructor means callers
 * obtain the action only through the companion factory.
 */
package al.com.bkt.mobile.cards.debit.ui.permanentblock

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DebitCardPermanentlyBlockReasonSelectionFragmentDirections private constructor() {
    private data class ActionDebitCardPermanentlyBlockReasonSelectionFragmentToActivationChangeSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardPermanentlyBlockReasonSelectionFragment_to_activationChangeSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. If SuccessArgs is neither, the
                // exception is thrown when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Factory called by the fragment once the block succeeds.
         */
        fun actionDebitCardPermanentlyBlockReasonSelectionFragmentToActivationChangeSuccessFragment(
            successArgs: SuccessArgs
        ): NavDirections =
                ActionDebitCardPermanentlyBlockReasonSelectionFragmentToActivationChangeSuccessFragment(successArgs)
    }
}
