/*
 * Holds an execute result whose five text fields may all be null.
 */
package al.com.bkt.mobile.data.model.deeplink

data class SuccessExecuteResponse(
    val status: String?,
    val statusDescription: String?,
    val statusTitle: String?,
    val referenceNumber: String?,
    val acscallbackStatus: String?
)
