/*
 * Pairs each cardless withdrawal status with a localization key and an icon, and maps status
 * strings onto them.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.enum_

import al.com.bkt.mobile.uicomponents.R

enum class TransactionStatus(
    val resKey: String,
    val drawable: Int
) {
    EXPIRED(
        "expired",
        R.drawable.ic_expired_withdrawal
    ),
    AVAILABLE(
        "active",
        R.drawable.ic_available_withdrawal
    ),
    CANCELED(
        "canceled",
        R.drawable.ic_expired_withdrawal
    ),
    CONSUMED(
        "consumed",
        R.drawable.ic_expired_withdrawal
    );

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so "AVAILABLE" gives the available
         * icon, while "active" or any other text falls back to the expired icon.
         */
        fun getDrawableForTransactionStatus(status: String): Int {
            return when(status) {
                EXPIRED.name -> EXPIRED.drawable
                CONSUMED.name -> CONSUMED.drawable
                CANCELED.name -> CANCELED.drawable
                AVAILABLE.name -> AVAILABLE.drawable
                else -> R.drawable.ic_expired_withdrawal
            }
        }

        /**
         * Unknown input falls back to the AVAILABLE key "active", unlike the icon lookup, which
         * falls back to the expired icon.
         */
        fun getLocalizationKeyForTransactionStatus(status: String): String {
            return when(status) {
                EXPIRED.name -> EXPIRED.resKey
                CONSUMED.name -> CONSUMED.resKey
                CANCELED.name -> CANCELED.resKey
                AVAILABLE.name -> AVAILABLE.resKey
                else -> AVAILABLE.resKey
            }
        }
    }

}
