/*
 * Holds, as one parcelable value, the details of a preferential-rate exchange request: the two
 * chosen accounts, the currencies sold and bought, the transaction amount, and the rate and
 * resulting amounts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferentialRateInformationItem(
    val selectedFromAccount: AccountModel,
    val selectedToAccount: AccountModel,
    val sellingCurrency: Currency,
    val buyingCurrency: Currency,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val exchangeType: ExchangeType,
    val description: String,
    val exchangeRate: String,
    val amountToBuy: Amount,
    val amountToSell: Amount
) : Parcelable
