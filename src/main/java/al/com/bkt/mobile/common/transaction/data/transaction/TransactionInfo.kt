/*
 * Parcelable transaction record in which only referenceNumber is required; every other field
 * defaults to null, so callers set just the identifiers they have.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionInfo(
    val referenceNumber: String,
    val module: String? = null,
    val codeType: String? = null,
    val transactionType: String? = null,
    val conversationId: String? = null,
    val accountNumber: String? = null,
    val branchCode: String? = null,
    val cardNumber: String? = null,
    val transactionDate: String? = null
) : Parcelable
