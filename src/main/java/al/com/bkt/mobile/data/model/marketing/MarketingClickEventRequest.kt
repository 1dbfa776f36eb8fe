/*
 * Click event payload pairing a requestId with a name, both non-null strings.
 */
package al.com.bkt.mobile.data.model.marketing

data class MarketingClickEventRequest(
    val requestId: String,
    val name: String
)
