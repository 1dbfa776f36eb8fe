/*
 * Validation outcome of five flags; access_token and expires_in are nullable and may be absent.
 */
package al.com.bkt.mobile.idnfcvalidation.data

data class NfcDataValidationResult(
    val validData: Boolean,
    val access_token: String?,
    val expires_in: Int?,
    val authenticated: Boolean,
    val blocked: Boolean,
    val unblockable: Boolean,
    val exceededLimit: Boolean
)
