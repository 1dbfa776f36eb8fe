/*
 * A row holding an empty-state text, which also serves as its _id.
 */
package al.com.bkt.mobile.ui.applications

data class MyApplicationEmptyItem(
    val emptyText: String,
): MyApplicationItem(emptyText, VIEW_TYPE_EMPTY)
