/*
 * Defines three exchange kinds, each with a short key and a subcategory code, and maps a type to
 * its localized title resource and a key string back to a type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model

import al.com.bkt.localization.R

enum class ExchangeType(val key: String, val subcategory: String) {
    BUY_FOREIGN_CURRENCY("BUY", "TRNEXCBUY"), SELL_FOREIGN_CURRENCY("SELL", "TRNEXCSELL"), CROSS_FOREIGN_CURRENCY("CROSS", "TRNEXCARB");

    companion object {
        fun getLocalizationKeyAccordingToType(type: ExchangeType): Int {
            // This when has no else branch, so adding a constant fails to compile until it gets a
            // title here.
            return when (type) {
                BUY_FOREIGN_CURRENCY -> R.string.title_buy_foreign_currency
                CROSS_FOREIGN_CURRENCY -> R.string.title_cross_foreign_currency
                SELL_FOREIGN_CURRENCY -> R.string.title_sell_foreign_currency
            }
        }

        // Any key other than BUY or SELL falls back to CROSS.
        fun getTypeFromKey(key: String): ExchangeType {
            // Keys match exactly and by case, so "buy" takes the fallback and becomes CROSS.
            return when (key) {
                BUY_FOREIGN_CURRENCY.key -> BUY_FOREIGN_CURRENCY
                SELL_FOREIGN_CURRENCY.key -> SELL_FOREIGN_CURRENCY
                CROSS_FOREIGN_CURRENCY.key -> CROSS_FOREIGN_CURRENCY
                else -> CROSS_FOREIGN_CURRENCY
            }
        }
    }
}
