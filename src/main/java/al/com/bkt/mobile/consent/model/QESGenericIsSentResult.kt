/*
 * Wraps a single sent flag, the outcome of a QES send request.
 */
package al.com.bkt.mobile.consent.model

data class QESGenericIsSentResult(
    val sent: Boolean
)
