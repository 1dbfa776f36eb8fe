/*
 * A section header row, whose name is also passed up as _id.
 */
package al.com.bkt.mobile.ui.applications

data class MyApplicationHeaderItem(
    val name: String
): MyApplicationItem(name, VIEW_TYPE_HEADER)
