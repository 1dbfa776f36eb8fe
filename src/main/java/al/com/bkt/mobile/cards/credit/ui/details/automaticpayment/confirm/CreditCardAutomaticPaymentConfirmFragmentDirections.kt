/*
 * Builds the navigation action from the confirm screen to the automatic-payment success screen. It
 * packs the success data, card title and card position into a Bundle under the keys "successArgs",
 * "selectedCardTitle" and "selectedCardPos". Callers get the action only from
 * actionToAutomaticPaymentSuccessFragment, because the outer constructor and the action class are
 * private.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.confirm

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardAutomaticPaymentConfirmFragmentDirections private constructor() {
    private data class ActionToAutomaticPaymentSuccessFragment(
        val successArgs: SuccessArgs,
        val selectedCardTitle: String,
        val selectedCardPos: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_automaticPaymentSuccessFragment

        /**
         * The bundle is rebuilt on every read. SuccessArgs is stored as Parcelable if its class
         * implements that, otherwise as Serializable, and any other class makes this getter throw.
         */
        override val arguments: Bundle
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
                result.putInt("selectedCardPos", this.selectedCardPos)
                result.putString("selectedCardTitle", this.selectedCardTitle)
                return result
            }
    }

    companion object {
        /**
         * selectedCardPos defaults to 0, so a caller may pass only the success data and the title.
         */
        fun actionToAutomaticPaymentSuccessFragment(
            successArgs: SuccessArgs,
            selectedCardTitle: String,
            selectedCardPos: Int = 0
        ): NavDirections = ActionToAutomaticPaymentSuccessFragment(successArgs, selectedCardTitle,
                selectedCardPos)
    }
}
