/*
 * Reports validation outcome, an access token with expiry, and status flags; every field is
 * nullable.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class NfcDataValidationResponse(
    val validData: Boolean?,
    val access_token: String?,
    val expires_in: Int?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val exceededLimit: Boolean?
)
