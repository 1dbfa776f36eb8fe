/*
 * Immutable value pairing a text body with a code string.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class Content(
    val content: String,
    val code: String
)
