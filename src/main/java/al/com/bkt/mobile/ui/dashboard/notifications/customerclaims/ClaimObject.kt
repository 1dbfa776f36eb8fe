/*
 * Sealed base for claim list rows, holding a row id and view type.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

sealed class ClaimObject(
    val id: String,
    val viewType: Int
) {

    companion object {
        const val CLAIM_ITEM = 0
        const val CLAIM_TITLE = 1
    }
}
