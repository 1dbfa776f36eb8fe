/*
 * Holds three optional icon URLs of different sizes for one item.
 */
package al.com.bkt.mobile.bktutil.extensions

data class IconPath(
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
)
