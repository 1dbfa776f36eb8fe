/*
 * Groups an authorization string, a url and an array of id type strings; none of the three may be
 * null.
 */
package al.com.bkt.mobile.network.model.eid

data class VideoIDAuthResponse(
    val authorization: String,
    val url: String,
    val idTypes: Array<String>
)
