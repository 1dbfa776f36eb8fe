/*
 * A named section header row among deposit accounting list rows.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountHeader(
    val name : String
): DepositAccounting(DepositAccounting.VIEW_TYPE_DEPOSIT_HEADER)
