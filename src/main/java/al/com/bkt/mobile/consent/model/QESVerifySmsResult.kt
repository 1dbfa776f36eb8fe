/*
 * Wraps a single verified flag, the outcome of a QES SMS check.
 */
package al.com.bkt.mobile.consent.model

data class QESVerifySmsResult(
    val verified: Boolean
)
