/*
 * Holds two nullable string values, so callers must handle either one being null.
 */
package al.com.bkt.mobile.data.model.login

data class CreateSelfEmployedResponse(
    val companyUserOid: String?,
    val customerUserOid: String?
)
