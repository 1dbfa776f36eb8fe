/*
 * Describes the navigation action from reason selection to the permanent-block success screen,
 * carrying one SuccessArgs value. The private constructor means callers obtain the action only
 * through the companion factory. The action id picks the destination, and the arguments getter
 * packs SuccessArgs into a Bundle under the key "successArgs".
 */
package al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardPermanentlyBlockReasonSelectionFragmentDirections private constructor() {
    private data class ActionCreditCardPermanentlyBlockReasonSelectionFragmentToCreditCardPermanentlyBlockSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_creditCardPermanentlyBlockReasonSelectionFragment_to_creditCardPermanentlyBlockSuccessFragment

        /**
         * Builds a new Bundle each time the property is read.
         */
        override val arguments: Bundle
            /**
             * The casts below sit behind runtime type checks, so the cast warning is silenced.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a SuccessArgs that implements both interfaces is
                // stored as Parcelable. If it implements neither, the exception is thrown when
                // arguments is read, during navigation.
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
        fun actionCreditCardPermanentlyBlockReasonSelectionFragmentToCreditCardPermanentlyBlockSuccessFragment(
            successArgs: SuccessArgs
        ): NavDirections =
                ActionCreditCardPermanentlyBlockReasonSelectionFragmentToCreditCardPermanentlyBlockSuccessFragment(successArgs)
    }
}
