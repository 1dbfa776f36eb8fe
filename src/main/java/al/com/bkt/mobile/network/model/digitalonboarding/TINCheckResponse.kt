/*
 * Holds a TIN check outcome as a non-null integer code and a non-null description string.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class TINCheckResponse(
    val tinCode: Int,
    val tinDescription: String,
)
