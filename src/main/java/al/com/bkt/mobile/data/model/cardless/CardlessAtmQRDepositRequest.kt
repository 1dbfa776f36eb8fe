/*
 * Groups account number, branch and currency with the ocraQuestion/ocraResponse pair, sessionInfo
 * and terminalId, all as strings.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRDepositRequest(
    val accountNumber : String,
    val accountBranch : String,
    val currency: String,
    val ocraQuestion: String,
    val ocraResponse: String,
    val sessionInfo: String,
    val terminalId: String,
)
