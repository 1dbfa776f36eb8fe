/*
 * Holds an icon name and URL, either of which may be null.
 */
package al.com.bkt.mobile.data.model.account

data class AccountIcon(
    val name: String?,
    val url: String?
)
