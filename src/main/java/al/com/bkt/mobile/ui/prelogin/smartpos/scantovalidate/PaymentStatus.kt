/*
 * Maps the status code string of a validation result to a display text resource and an animation,
 * and throws for any code it does not know.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.success.Animation

enum class PaymentStatus(val code: String, val text: Int, val animation: Animation) {
    UNPAID("Unpaid", R.string.unpaid, Animation.UNPAID),
    PAID("Paid", R.string.paid, Animation.PAID);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "paid" in lower case throws
         * IllegalStateException instead of resolving to PAID.
         */
        fun getStatusByCode(code: String): PaymentStatus {
            return when (code) {
                UNPAID.code -> UNPAID
                PAID.code -> PAID
                else -> throw IllegalStateException("Unknown payment status type")
            }
        }
    }
}
