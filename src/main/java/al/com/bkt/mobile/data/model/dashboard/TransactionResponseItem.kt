/*
 * Describes one transaction entry: amounts, currency, the other party, icons in several sizes and
 * an optional chat Conversation, with groupBy handed up to Transaction.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.transfers.chat.Conversation

/**
 * Only id, date, imagePath, description, amount, amountInLocalCurrency, amountDebitOrCreditSign,
 * currency and groupBy lack defaults, so callers must pass each of them, even when the value is
 * null.
 */
data class TransactionResponseItem(
    val id: String?,
    val date: String?,
    val imagePath: String?,
    val description: String?,
    val amount: Double?,
    val amountInLocalCurrency: Double?,
    val localCurrency: String? = null,
    val amountDebitOrCreditSign: String?,
    val currency: String?,
    val transactionOtherPartyId: String? = null,
    val transactionOtherPartyName: String? = null,
    val transactionOtherPartyImageUrl: String? = null,
    val groupBy: String?,
    val status: String? = null,
    val bonusPoints: Int? = null,
    val userImage: String? = null,
    val iconPath: String? = null,
    val smallIconPath: String? = null,
    val mediumIconPath: String? = null,
    val bigIconPath: String? = null,
    val module: String? = null,
    val codeType: String? = null,
    val referenceNumber: String? = null,
    val conversation: Conversation? = null,
) : Transaction(groupBy)
