/*
 * Response payload with one nullable flag, so a missing value stays distinct from false.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialRejectionValidationResponse(
    val validated: Boolean?
)
