/*
 * Holds an authorization string, a URL and optional integer id types.
 */
package al.com.bkt.mobile.common.bkteid.data.model

data class VideoIDAuthResult(
    val authorization: String,
    val url: String,
    val idTypes: IntArray?,
)
