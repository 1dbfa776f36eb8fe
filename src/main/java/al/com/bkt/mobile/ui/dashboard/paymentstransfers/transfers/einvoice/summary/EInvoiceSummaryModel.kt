/*
 * Holds one immutable set of account, amount, seller and exchange-rate values, and implements
 * Parcelable so the whole set can be passed between Android components in a Bundle and restored as
 * one object.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so any
 * property added here must have a type Parcelize can write.
 */
@Parcelize
data class EInvoiceSummaryModel(
    val userName: String,
    val userImageUrl: String,
    val infoList: List<Pair<String, String>>,
    val iban: String,
    val account: AccountModel,
    val amount: Amount,
    val description: String,
    val date: String,
    val accountNumber: String,
    val useOverdraft: Boolean,
    val accountCurrency: String,
    val sellerNipt: String,
    val eInvoiceAmount: Double,
    val eInvoiceCurrency: String,
    val eInvoiceFic: String,
    val accountBranch: String,
    val sellerName: String,
    val eInvoiceDateTime: String,
    val creditAmount: String,
    val debitAmount: String,
    val exchangeRate: Double,
    val showDebitAmountAndRate: Boolean
) : Parcelable
