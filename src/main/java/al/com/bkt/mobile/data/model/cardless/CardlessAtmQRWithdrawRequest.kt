/*
 * Immutable data class bundling account, amount, currency, OCRA question and response, session,
 * overdraft and terminal values.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRWithdrawRequest(
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
    val ocraQuestion: String,
    val ocraResponse: String,
    val sessionInfo: String,
    val useOverdraft: Boolean,
    val terminalId: String,
)
