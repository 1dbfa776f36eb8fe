/*
 * Holds three optional text fields, any of which may be null.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class GeneralInformationResponse(
    val shortDescription: String?,
    val longDescription: String?,
    val interestAndCommisions: String?,
)
