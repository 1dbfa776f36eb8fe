/*
 * Header row in the claim list, with its title text as the id.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

data class ClaimTitle(
    val title: String,
    var isFirst: Boolean = false
) : ClaimObject(title, ClaimObject.CLAIM_TITLE)
