/*
 * Pairs an optional profile with an optional array of payment credentials.
 */
package al.com.bkt.mobile.network.model.visaplus

data class ResolveAliasResponse (
    val paymentCredentials: Array<PaymentCredentialsDto>?,
    val profile: ProfileInfoDto?
)
