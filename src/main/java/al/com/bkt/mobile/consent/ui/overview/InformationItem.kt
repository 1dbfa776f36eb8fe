/*
 * A list row of label-value pairs with an optional title, typed as information.
 */
package al.com.bkt.mobile.consent.ui.overview

import kotlin.Pair

class InformationItem(
    val id: String,
    val specifications: List<Pair<String, String>>,
    val title: String? = null,
) : ConsentOverviewItem(id, VIEW_INFORMATION_TYPE)
