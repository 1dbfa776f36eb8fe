/*
 * Response payload whose only field is a non-null reference number string.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class ExecuteWithModificationResponse(
    val referenceNumber : String,
)
