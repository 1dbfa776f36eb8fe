/*
 * Holds one transaction's amount, currency, type, both merchants and date as one Parcelable value;
 * actionButtons is null unless a list is given.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailUi(
    val amount: Double,
    val currency: String,
    val transactionType : TransactionType,
    val toMerchant: MerchantInfo,
    val fromMerchant: MerchantInfo,
    val transactionDate: String,
    val actionButtons: List<TransactionActionButton>? = null,
) : Parcelable
