/*
 * Holds one list row's id, optional icon or icon URL, texts and date.
 */
package al.com.bkt.mobile.consent.ui.list

class ConsentPendingVerification(
    val id: String,
    val icon: Int?,
    val iconUrl: String?,
    val title: String,
    val description: String,
    val status: String,
    val date: String,
) : ConsentListItem(id, 7)
