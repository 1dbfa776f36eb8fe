/*
 * Turns a ConsentDetail into overview rows, with one InformationItem for each ConsentInfo section
 * and its specifications as label and value pairs.
 */
@file:JvmName("ConsentDetailKt")

package al.com.bkt.mobile.consent.model

import al.com.bkt.mobile.consent.ui.overview.ConsentOverviewItem
import al.com.bkt.mobile.consent.ui.overview.InformationItem

fun ConsentDetail.mapToConsentItem(): List<ConsentOverviewItem> {
    val items = mutableListOf<ConsentOverviewItem>()

    // A null title becomes an empty string in the first argument but stays null in the third. Null
    // labels and values become empty, and null specifications give an empty list.
    val infoItems = details?.map {
        InformationItem(
            it.title ?: "",
            it.details?.map { specification -> specification.label.orEmpty() to specification.value.orEmpty() }
                ?: listOf(),
            it.title
        )
    }

    // When details is null, the result is an empty list.
    infoItems?.let { items.addAll(infoItems) }

    return items
}
