/*
 * Request model that carries a transfer reference ID together with the IBAN, account number and
 * branch code, all as strings.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class ExecuteMoneyTransferRequest(
    val transRefID:String,
    val iban:String,
    val accountNumber:String,
    val branchCode:String
)
