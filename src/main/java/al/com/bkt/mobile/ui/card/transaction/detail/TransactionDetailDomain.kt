/*
 * Parcelable launch data for the transaction detail screen: the transaction, the card or account
 * it belongs to (either may be null), an optional selected card position defaulting to null, its
 * origin info and the flow mode. Parcelize generates the parcel code, so every property type must
 * be one it can write.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailDomain(
    val transaction: TransactionItem,
    val cardItem: CardItem?,
    val accountItem: AccountItem?,
    val selectedCardPosition: Int? = null,
    val transactionFromInfo: TransactionFromInfo,
    val flowMode: TransactionDetailFlowMode
) : Parcelable
