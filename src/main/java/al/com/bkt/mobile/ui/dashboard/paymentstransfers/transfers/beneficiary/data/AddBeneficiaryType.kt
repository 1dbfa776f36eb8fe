/*
 * Lists the two kinds of option that AddBeneficiaryOption can carry.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

enum class AddBeneficiaryType {
    IBAN_ACCOUNT, BANK_NAME
}
