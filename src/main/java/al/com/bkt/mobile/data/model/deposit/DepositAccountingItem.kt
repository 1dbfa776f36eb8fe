/*
 * One deposit accounting entry row, with every field except amount and date nullable; its view
 * type is always VIEW_TYPE_DEPOSIT_ITEM.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountingItem(
    val amount: Double,
    val currency: String?,
    val description: String?,
    val date: String,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountName: String?,
    val iconPath: String?,
    val debitCreditFlag: String?
): DepositAccounting(DepositAccounting.VIEW_TYPE_DEPOSIT_ITEM)
