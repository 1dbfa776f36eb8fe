/*
 * Holds one non-null success flag that reports the outcome of a status update.
 */
package al.com.bkt.mobile.network.model.consent

data class UpdateConsentStatusResponse(
    val success: Boolean,
)
