/*
 * List row holding only an id and top and bottom padding.
 */
package al.com.bkt.mobile.consent.ui.list

class DividerItem(
    id: String,
    val paddingTop: Int,
    val paddingBottom: Int,
) : ConsentListItem(id, 5)
