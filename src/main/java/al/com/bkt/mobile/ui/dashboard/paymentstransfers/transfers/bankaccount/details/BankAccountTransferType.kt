/*
 * Names four kinds of bank-account transfer as a fixed set of constants.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

enum class BankAccountTransferType {
    INTERNATIONAL,
    FROM_KS_TO_BKT_AL,
    DOMESTIC,
    INTERNAL,
}
