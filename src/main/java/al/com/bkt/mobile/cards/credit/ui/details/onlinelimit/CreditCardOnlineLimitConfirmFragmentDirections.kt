/*
 * Builds the navigation action that leaves the online-limit confirm screen, bundling a SuccessArgs
 * value with the selected card's title and position. Callers obtain it only through the companion
 * factory, which returns it as a plain NavDirections. The navigation controller then reads
 * actionId and arguments from it.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves this class as a holder for its companion factory alone.
 */
class CreditCardOnlineLimitConfirmFragmentDirections private constructor() {
    private data class ActionToOnlinelLimitConfirmFragment(
        val successArgs: SuccessArgs,
        val selectedCardTitle: String,
        val selectedCardPos: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_onlinelLimitConfirmFragment

        /**
         * The Bundle is rebuilt on each read of this property, under the keys "successArgs",
         * "selectedCardPos" and "selectedCardTitle", which the destination's argument reader must
         * also use.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // Thrown on every read of arguments if SuccessArgs is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("selectedCardPos", this.selectedCardPos)
                result.putString("selectedCardTitle", this.selectedCardTitle)
                return result
            }
    }

    companion object {
        fun actionToOnlinelLimitConfirmFragment(
            successArgs: SuccessArgs,
            selectedCardTitle: String,
            selectedCardPos: Int = 0,
        ): NavDirections = ActionToOnlinelLimitConfirmFragment(successArgs, selectedCardTitle,
                selectedCardPos)
    }
}
