/*
 * Transaction kinds keyed by a code string, with a lookup mapping "C" to IN and "D" to OUT.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransactionType(val code: String) : Parcelable {
    IN("C"),
    OUT("D"),
    UNKNOWN("");

    companion object {
        /**
         * Unmatched codes return UNKNOWN rather than throwing.
         */
        fun getTransactionTypeByCode(code: String) = when (code) {
            IN.code -> IN
            OUT.code -> OUT
            else -> UNKNOWN
        }
    }
}
