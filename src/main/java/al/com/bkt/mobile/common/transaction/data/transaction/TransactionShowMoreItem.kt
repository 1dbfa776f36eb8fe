/*
 * Single shared show-more row with type TYPE_SHOW_MORE and the fixed _id "showMoreItem".
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object TransactionShowMoreItem : TransactionListItem(_id = "showMoreItem", TYPE_SHOW_MORE),
    Parcelable
