/*
 * Holds one menu tile's id, its icon as a drawable or image URLs, and a mutable selection flag.
 */
package al.com.bkt.mobile.uicomponents

import android.graphics.drawable.Drawable

data class AppMenuButton(
    val id: String,
    val drawable: Drawable?,
    var selected: Boolean = false,
    var branchCode: String? = null,
    val url: String? = null,
    val secondaryUrl: String? = null,
)
