/*
 * Declares a completed-consent list row carrying its icon, texts, status and date, tagged with
 * view type 3.
 */
package al.com.bkt.mobile.consent.ui.list

class ActionNotRequiredGroupItem(
    val id: String,
    val icon: Int?,
    val iconUrl: String?,
    val title: String,
    val description: String,
    val status: String,
    val date: String
) : ConsentListItem(id, 3)
