/*
 * Holds what the confirmation step needs for a preferential rate request: the exchange type, both
 * currencies and accounts, the amounts to buy and sell, the rate id and two rate values.
 * @Parcelize generates the Parcelable code that lets the whole item travel in a navigation Bundle.
 * Description is the only mutable field and defaults to null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferentialRateReviewItem(
    val exchangeType: ExchangeType,
    val fromCurrency: Currency,
    val toCurrency: Currency,
    val fromAccountModel: SelectedAccountModel,
    val toAccountModel: SelectedAccountModel,
    val amountToBuy: Amount,
    val amountToSell: Amount,
    var description: String? = null,
    val rateId: String,
    val rateAmount: Double,
    val approvedRate: Double
) : Parcelable
