/*
 * Parcelable list row for one transaction; it passes its own id up as _id and always reports
 * TYPE_TRANSACTION.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only description and amountInOtherCurrency may be null; every other field must be given.
 */
@Parcelize
data class TransactionItem(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val userImageUrl: String,
    val imageType: TransactionImageType,
    val localAmount: Pair<Double, String>,
    val amountInOtherCurrency: Pair<Double, String>?,
    val action: TransactionType,
    val date: String
) : TransactionListItem(_id = id, TYPE_TRANSACTION), Parcelable
