/*
 * Wraps a single nullable flag, so a missing value stays distinct from false.
 */
package al.com.bkt.mobile.network.model.consent

data class QESGenericIsSentResponse(
    val sent: Boolean?
)
