/*
 * Immutable, parcelable model holding one transaction's amount, merchant, source, date and
 * reference details; every field except id is nullable.
 */
package al.com.bkt.mobile.ui.card.transaction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetail(
    val id: String,
    val amount: Double?,
    val currency: String?,
    val type: String?,
    val merchantName: String?,
    val merchantAddress: String?,
    val merchantIconPath: String?,
    val transactionFromInfo: TransactionFromInfo?,
    val transferDate: String?,
    val referenceNumber: String?
) : Parcelable
