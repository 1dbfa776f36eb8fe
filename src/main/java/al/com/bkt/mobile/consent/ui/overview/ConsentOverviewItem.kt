/*
 * Sealed base for overview list rows, each carrying an id and one of four view-type codes.
 */
package al.com.bkt.mobile.consent.ui.overview

sealed class ConsentOverviewItem(
    val _id: String,
    val type: Int
) {
    companion object {
        const val VIEW_INFORMATION_TYPE = 1
        const val VIEW_CONSENT_TYPE = 2
        const val VIEW_VERTICAL_KEY_VALUE = 3
        const val VIEW_COMMENT_TYPE = 4
    }
}
