/*
 * Declares a consent list row that still needs user action, tagged with view type 2.
 */
package al.com.bkt.mobile.consent.ui.list

class ActionRequiredGroupItem(
    val id: String,
    val icon: Int?,
    val iconUrl: String?,
    val title: String,
    val description: String
) : ConsentListItem(id, 2)
