/*
 * A list entry holding a date heading's title, passed to TransactionListItem with type 1.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDateItem(
    val id: String,
    val title: String,
) : TransactionListItem(_id = id, type = 1),
    Parcelable
