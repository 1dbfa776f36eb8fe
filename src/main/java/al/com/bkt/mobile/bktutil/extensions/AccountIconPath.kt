/*
 * Picks an icon URL, preferring medium, then big, then small, skipping null or blank values, and
 * returns null if none is usable.
 */
package al.com.bkt.mobile.bktutil.extensions

fun IconPath.toAccountIcon(): String? {
    return when {
        !mediumIconUrl.isNullOrBlank() -> mediumIconUrl
        !bigIconUrl.isNullOrBlank() -> bigIconUrl
        !smallIconUrl.isNullOrBlank() -> smallIconUrl
        else -> null
    }
}
