/*
 * Placeholder list row with type TYPE_LOADING; every instance shares the fixed _id "loading".
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TransactionLoadingItem : TransactionListItem(_id = "loading", TYPE_LOADING), Parcelable
