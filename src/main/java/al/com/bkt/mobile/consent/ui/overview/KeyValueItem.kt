/*
 * Consent overview row that holds a title and a value under its id.
 */
package al.com.bkt.mobile.consent.ui.overview

class KeyValueItem(
    val id: String,
    val title: String,
    val value: String
) :
    ConsentOverviewItem(id, 3)
