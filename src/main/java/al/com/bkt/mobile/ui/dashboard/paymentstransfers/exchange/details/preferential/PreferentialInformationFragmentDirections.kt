/*
 * Builds the two navigation actions that leave the information screen: one to exchange
 * confirmation with a review item, and one to the success screen with its texts. Each action pairs
 * an action id from R.id with a single argument and packs that argument into a new Bundle whenever
 * its arguments property is read. The action classes are private, so callers get them only from
 * the companion factories, typed as NavDirections. A wrapped value must be Parcelable or
 * Serializable, or reading arguments throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means no instance can be made; only the companion's functions are used.
 */
class PreferentialInformationFragmentDirections private constructor() {
    /**
     * As a data class, two instances wrapping equal items are equal.
     */
    private data class ActionToExchangeConfirmation(
        val currencyExchangeItem: ExchangeReviewItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_exchangeConfirmation

        /**
         * The getter builds a new Bundle on every read, so changes to the wrapped item after
         * construction show up in later reads.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val __result = Bundle()
                // Parcelable is checked first, so a type that is both is stored with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
                    __result.putParcelable("currencyExchangeItem",
                            this.currencyExchangeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
                    __result.putSerializable("currencyExchangeItem",
                            this.currencyExchangeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    private data class ActionToPreferentialSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        /**
         * This action id must exist in the navigation graph reachable from this screen, or
         * navigate fails at runtime.
         */
        override val actionId: Int = R.id.action_to_preferentialSuccessFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val __result = Bundle()
                // The success texts travel under the key "successArgs", in the same
                // Parcelable-first order as the other action.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    companion object {
        /**
         * Returns the private action behind the NavDirections interface, so callers depend only on
         * the action id and the arguments.
         */
        fun actionToExchangeConfirmation(currencyExchangeItem: ExchangeReviewItem):
                NavDirections = ActionToExchangeConfirmation(currencyExchangeItem)

        /**
         * Used by the information screen once approval succeeds, with SuccessArgs already filled
         * with localized texts.
         */
        fun actionToPreferentialSuccessFragment(successArgs: SuccessArgs): NavDirections =
                ActionToPreferentialSuccessFragment(successArgs)
    }
}
