/*
 * Raw TIN check response with its numeric code and description, which mapResult turns into a
 * TINResponse.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class TINCheckResult(
    val tinCode: Int,
    val tinDescription: String,
)
