/*
 * Immutable carrier for one mobile-beneficiary transfer: the chosen debit account, amount and
 * currency, free-text details, and the recipient's account, branch, identity and bank fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.data.model.dashboard.Account

data class MobileBeneficiaryTransferData(
    val selectedDebitAccount: Account,
    val transferAmount: Double,
    val selectedCurrency: String,
    val details: String,
    val accountNumberOrIban: String,
    val accountBranch: String,
    val nameSurname: String,
    val customerNumber: String,
    val bankCountry: String,
    val bankName: String,
    val transferSubcategory: String,
    val type: String,
)
