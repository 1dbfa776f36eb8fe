/*
 * One menu entry; a null scope skips the rights check.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.data.authentication.Scope

data class MenuItem(
    val scope: Scope?,
    val title: String,
    val icon: Int,
    val id: Int? = null,
)
