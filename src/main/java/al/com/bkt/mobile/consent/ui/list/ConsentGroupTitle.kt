/*
 * Declares a section heading row with its text style and paddings, tagged with view type 1.
 */
package al.com.bkt.mobile.consent.ui.list

class ConsentGroupTitle(
    val id: String,
    val title: String,
    val style: Int,
    val paddingTop: Int,
    val paddingBottom: Int
) : ConsentListItem(id, 1)
