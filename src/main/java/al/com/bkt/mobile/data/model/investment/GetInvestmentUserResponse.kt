/*
 * Carries a user's investment status flags together with user, counterpart and account
 * identifiers.
 */
package al.com.bkt.mobile.data.model.investment

data class GetInvestmentUserResponse(
    val tradeEnabled: Boolean,
    val contractSigned: Boolean,
    val userId: String,
    val counterpartId: String,
    val accountNumber: String,
    val rememberRedirect: Boolean
)
