/*
 * Builds a DepositListDetail from a DepositAccountingItem by copying the item's fields and
 * appending the reference number and deposit name that the caller supplies.
 */
@file:JvmName("DepositListDetailKt")

package al.com.bkt.mobile.data.model.deposit

fun DepositAccountingItem.depositAccountingItemToListDetail(
    referenceNumber: String, depositName: String
): DepositListDetail {

    // Arguments are positional, so their order must match the constructor's parameters; several
    // adjacent parameters are String?, so a swap there would still compile.
    return DepositListDetail(
        amount,
        currency,
        description,
        date,
        accountNumber,
        accountBranch,
        accountName,
        iconPath,
        debitCreditFlag,
        referenceNumber,
        depositName
    )
}
