/*
 * Turns an EventDetail into the ordered rows of the consent overview screen. The rows are an
 * information block from the specifications, then the comment, then one row per consent. A section
 * whose source is null adds nothing. The JvmName fixes the generated Java class name as
 * EventDetailKt.
 */
@file:JvmName("EventDetailKt")

package al.com.bkt.mobile.consent.model

import al.com.bkt.mobile.consent.ui.overview.CommentItem
import al.com.bkt.mobile.consent.ui.overview.ConsentItem
import al.com.bkt.mobile.consent.ui.overview.ConsentOverviewItem
import al.com.bkt.mobile.consent.ui.overview.InformationItem

fun EventDetail.mapToConsentOverviewList(): List<ConsentOverviewItem> {
    val list = mutableListOf<ConsentOverviewItem>()

    // An empty specifications list is skipped like null. A null label or value becomes "" in its
    // pair.
    this.specifications?.takeIf { it.isNotEmpty() }?.let { details ->
        list.add(
            InformationItem(
                id = this.id.orEmpty(),
                specifications = details.map { it.label.orEmpty() to it.value.orEmpty() },
            )
        )
    }

    // Any non-null comment adds a row, even an empty string.
    this.comment?.let {
        list.add(CommentItem(comment = it))
    }

    // An empty consents list adds no rows. Each consent row also holds the parent event id.
    this.consents?.let { consents ->
        val consentItems = consents.map {
            ConsentItem(
                id = it.id.orEmpty(),
                eventId = this.id.orEmpty(),
                categoryCode = it.categoryCode.orEmpty(),
                consentTitle = it.categoryName.orEmpty(),
                consentType = it.type.orEmpty(),
                status = ConsentStatus.getConsentStatusByValue(
                    code = it.status.orEmpty(),
                    isQES = it.approvementType == "QES" || it.approvementType == "QES_DEFERRED"
                ),
                approvementType = it.approvementType.orEmpty(),
            )
        }
        list.addAll(consentItems)
    }

    return list
}
