/*
 * Bundles what a bank account transfer review needs into one Parcelable value: beneficiary, source
 * account, fee, amount, date, transfer type and optional purpose and classification entries. As a
 * Parcelable data class it can travel in a Bundle or Intent with every constructor property.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.BankAccountTransferType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only totalCreditedAmount, selectedCurrency and totalDebitAmount are var, so they can be set
 * after construction; they start at 0.0 or null.
 */
@Parcelize
data class TransferReviewItem(
    val beneficiary: BeneficiaryItem,
    val selectedAccount: Account,
    val fee: Double,
    val transferAmount: Double,
    var totalCreditedAmount: Double = 0.0,
    val transferDate: String,
    val transferDetail: String? = null,
    var selectedCurrency: Currency? = null,
    val internalTransferPurpose: String? = null,
    val transferPurpose: KeyValue? = null,
    val transferPurposeSubCategory: KeyValue? = null,
    val customerClassification: KeyValue? = null,
    val classificationBeneficiaryInformation: KeyValue? = null,
    val regulatoryReporting: String? = null,
    var totalDebitAmount: Amount? = null,
    val overdraftUsed: Boolean = false,
    val transferType: BankAccountTransferType,
    val isReExecution: Boolean = false
) : Parcelable
