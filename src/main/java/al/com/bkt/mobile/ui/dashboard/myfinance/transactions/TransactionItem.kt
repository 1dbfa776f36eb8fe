/*
 * Holds one parcelable finance transaction entry: its display text, amount, parties, icon paths,
 * and optional source details and conversation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.overview.SourceTransactionDetails
import al.com.bkt.mobile.data.model.transfers.chat.Conversation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionItem(
    val _id: String?,
    val name: String?,
    val action: String?,
    val dayMonth: String?,
    val amount: Amount?,
    val user: ProfileImageView.User?,
    val date: String?,
    val accountNumber: String? = null,
    val branch: String? = null,
    var description: String? = null,
    var selected: Boolean = false,
    val transactionOtherPartyName: String? = null,
    val imagePath: String? = null,
    var sourceTransactionDetails: SourceTransactionDetails? = null,
    val userImage: String? = null,
    val iconPath: String? = null,
    val smallIconPath: String? = null,
    val mediumIconPath: String? = null,
    val bigIconPath: String? = null,
    val module: String? = null,
    val codeType: String? = null,
    val imagePathItem: ImagePath,
    val customerNumber: String? = null,
    val referenceNumber: String? = null,
    val amountInLocal: Double? = null,
    val localCurrency: String? = null,
    val conversation: Conversation? = null,
) : MyFinanceTransaction(
    viewType = 2001,
    id = _id,
), Parcelable
