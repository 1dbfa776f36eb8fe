/*
 * Builds the navigation actions that carry currency-selection arguments away from the exchange
 * menu. Callers use the two companion factories, which wrap their inputs in private NavDirections
 * classes. The navigation component then reads actionId and arguments from those classes. Each
 * read of arguments builds a fresh Bundle. Single values are stored as Parcelable or Serializable,
 * chosen by a runtime type check, and the currency arrays are stored as parcelable arrays.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class ExchangeMenuFragmentDirections private constructor() {
    /**
     * Holds the local currency, the exchange type and both currency lists for the buying-currency
     * selection action.
     */
    private data class ActionToBuyingCurrencySelection(
        val localCurrency: Currency,
        val exchangeType: ExchangeType,
        val frequentCurrencies: Array<Currency>,
        val allCurrencies: Array<Currency>
    ) : NavDirections {
        override val actionId = R.id.action_to_buyingCurrencySelection

        /**
         * Nothing is cached, so every read of arguments allocates a new Bundle from the stored
         * values.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable. A type implementing neither makes this getter throw instead
                // of returning a partial Bundle.
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putParcelable("localCurrency", this.localCurrency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putSerializable("localCurrency", this.localCurrency as Serializable)
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putParcelable("exchangeType", this.exchangeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putSerializable("exchangeType", this.exchangeType as Serializable)
                } else {
                    throw UnsupportedOperationException(ExchangeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The arrays go in as they are, and an empty array is stored as empty.
                // putParcelableArray accepts Array<Currency> only because Currency is a Parcelable
                // subtype.
                result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
                result.putParcelableArray("allCurrencies", this.allCurrencies)
                return result
            }
    }

    /**
     * Has the same shape as the buying action, but is keyed on the chosen buying currency and uses
     * the selling-currency selection action id.
     */
    private data class ActionToSellingCurrencySelection(
        val buyingCurrency: Currency,
        val frequentCurrencies: Array<Currency>,
        val allCurrencies: Array<Currency>,
        val exchangeType: ExchangeType
    ) : NavDirections {
        override val actionId = R.id.action_to_sellingCurrencySelection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This check has no else branch, so an ExchangeType that is neither Parcelable nor
                // Serializable would leave the key out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putParcelable("exchangeType", this.exchangeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putSerializable("exchangeType", this.exchangeType as Serializable)
                }
                // buyingCurrency follows the same Parcelable-then-Serializable order and throws if
                // neither applies.
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putParcelableArray("frequentCurrencies", this.frequentCurrencies)
                result.putParcelableArray("allCurrencies", this.allCurrencies)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, which hides the private class. The
         * arrays are kept by reference, not copied.
         */
        fun actionToBuyingCurrencySelection(
            localCurrency: Currency,
            exchangeType: ExchangeType,
            frequentCurrencies: Array<Currency>,
            allCurrencies: Array<Currency>
        ): NavDirections = ActionToBuyingCurrencySelection(
            localCurrency,
            exchangeType,
            frequentCurrencies,
            allCurrencies
        )

        /**
         * Because exchangeType has a default, a call with only three arguments stores
         * BUY_FOREIGN_CURRENCY under exchangeType.
         */
        fun actionToSellingCurrencySelection(
            buyingCurrency: Currency,
            frequentCurrencies: Array<Currency>,
            allCurrencies: Array<Currency>,
            exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY
        ): NavDirections = ActionToSellingCurrencySelection(
            buyingCurrency,
            frequentCurrencies,
            allCurrencies,
            exchangeType
        )
    }
}
