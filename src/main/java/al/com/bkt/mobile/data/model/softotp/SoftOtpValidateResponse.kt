/*
 * Holds three-way check flags plus an unblockable flag, access and refresh tokens, and an integer
 * expiry value.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpValidateResponse(
    val validated: Boolean,
    val expired: Boolean,
    val blocked: Boolean,
    val unblockable: Boolean,
    val access_token: String,
    val refresh_token: String,
    val expired_in: Int
)
