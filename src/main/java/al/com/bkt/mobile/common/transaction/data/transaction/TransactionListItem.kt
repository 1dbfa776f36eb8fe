/*
 * Sealed base for transaction list rows; each subclass fixes an _id and a type code.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TransactionListItem(
    val _id: String,
    val type: Int
) : Parcelable {
    /**
     * Row-kind codes passed as type; keep them distinct.
     */
    companion object {
        const val TYPE_TRANSACTION = 0
        const val TYPE_DATE = 1
        const val TYPE_LOADING = 2
        const val TYPE_SHOW_MORE = 3
    }
}
