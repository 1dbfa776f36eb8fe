/*
 * Holds the details of one currency exchange (its type, both accounts, three amounts, both
 * currencies and an optional description) as a single Parcelable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so each
 * property type must itself be parcelable.
 */
@Parcelize
data class ExchangeReviewItem(
    val exchangeType: ExchangeType,
    val fromAccount: AccountModel,
    val toAccount: AccountModel,
    val amountToBuy: Amount,
    val amountToSell: Amount,
    val amountOfTransaction: Amount,
    val buyingCurrency: Currency,
    val sellingCurrency: Currency,
    var description: String? = null
) : Parcelable
