/*
 * Holds a report's content and name, both as non-null strings.
 */
package al.com.bkt.mobile.data.model.account

data class ReportResponse(
    val content: String,
    val name: String,
)
