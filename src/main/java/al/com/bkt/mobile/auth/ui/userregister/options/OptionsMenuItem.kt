/*
 * Data for one options-menu row; scope may be null, and id defaults to null.
 */
package al.com.bkt.mobile.auth.ui.userregister.options

import al.com.bkt.mobile.auth.util.Scope
import android.graphics.drawable.Drawable

data class OptionsMenuItem(
    val scope: Scope?, val title: String, val icon: Drawable, val id: Int? = null
)
