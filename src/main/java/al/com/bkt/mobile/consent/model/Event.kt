/*
 * Event carries the nullable summary fields of one consent event. mapToConsentListItem turns a
 * list of them into the flat list of rows for the consent list screen. It asks ConsentListDecider
 * which events need action and which await verification. It then lays out up to three sections:
 * pending verification, waiting for action and completed. Each section has a group title, and
 * dividers sit between sections. The waiting and completed sections always appear and fall back to
 * empty-state rows; the pending section appears only when it has events.
 */
package al.com.bkt.mobile.consent.model

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.consent.ui.list.ActionNotRequiredGroupItem
import al.com.bkt.mobile.consent.ui.list.ActionRequiredGroupItem
import al.com.bkt.mobile.consent.ui.list.ConsentGroupTitle
import al.com.bkt.mobile.consent.ui.list.ConsentListDecider
import al.com.bkt.mobile.consent.ui.list.ConsentListItem
import al.com.bkt.mobile.consent.ui.list.ConsentPendingVerification
import al.com.bkt.mobile.consent.ui.list.DividerItem
import al.com.bkt.mobile.consent.ui.list.EmptyStateAlternativeItem
import al.com.bkt.mobile.consent.ui.list.EmptyStateItem
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.R

/**
 * All fields are nullable. The mapping replaces a missing id, icon, productName or activity with
 * "".
 */
data class Event(
    val id: String?,
    val type: String?,
    val productName: String?,
    val activity: String?,
    val date: String?,
    val status: String?,
    val icon: String?
)

/**
 * With an empty input the result has five rows: the waiting title, EmptyStateItem, a divider, the
 * completed title and EmptyStateAlternativeItem. The relative order of the input events is kept
 * within each section.
 */
fun List<Event>.mapToConsentListItem(decider: ConsentListDecider,
                                     stringProvider: StringProvider
): List<ConsentListItem> {
    val consentWaitingForActionList: MutableList<Event> = mutableListOf()
    val pendingVerificationList: MutableList<Event> = mutableListOf()
    val completedList: MutableList<Event> = mutableListOf()

    forEach {
        when {
            // A null status reaches the decider as "". Any event the decider does not mark as
            // needing action goes to the completed list first.
            decider.isEventRequiresAction(it.status ?: "") -> consentWaitingForActionList.add(it)
            else -> completedList.add(it)
        }
    }

    val finalCompletedList = completedList.toMutableList()
    /**
     * Pending verification is taken only from events that do not require action. An event for
     * which both checks are true stays in the waiting section.
     */
    val awaitingList = completedList.filter { decider.isEventPendingVerification(it.status ?: "") }
    if (awaitingList.isNotEmpty()) {
        // Moves the awaiting events out of the completed section. Without this step they would be
        // listed twice.
        finalCompletedList.removeAll(awaitingList)
        pendingVerificationList.addAll(awaitingList)
    }

    return mutableListOf<ConsentListItem>().apply {
        // The pending section and its trailing divider are added only when at least one event
        // awaits verification.
        if (pendingVerificationList.isNotEmpty()) {
            add(
                ConsentGroupTitle(
                    EventStatus.PENDING_VERIFICATION.code,
                    decider.getGroupTitleByStatus(EventStatus.PENDING_VERIFICATION.code),
                    R.style.MediumTextAppearance50,
                    -1,
                    paddingBottom = R.dimen.space_large
                )
            )
            addAll(pendingVerificationList.map { event ->
                val status = event.status ?: ""
                // Pending and completed rows show the status text and a date. The date is
                // reformatted from DEFAULT_FORMAT_WITH_MILISECONDS to
                // DATE_MONTH_YEAR_WITH_DOTS_FORMAT.
                ConsentPendingVerification(
                    id = event.id ?: "",
                    icon = al.com.bkt.mobile.consent.R.drawable.ic_document_blue,
                    iconUrl = event.icon ?: "",
                    title = event.productName ?: "",
                    description = event.activity ?: "",
                    status = decider.getStatusText(status),
                    date =
                    event.date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)
                )
            })
            add(
                DividerItem(
                    id = "divider",
                    paddingTop = R.dimen.space_xxlarge,
                    paddingBottom = R.dimen.space_xxlarge,
                )
            )
        }
        // This title is added even when no event needs action, so the section always shows.
        add(
            ConsentGroupTitle(
                EventStatus.WAITING_FOR_ACTION.code,
                decider.getGroupTitleByStatus(EventStatus.WAITING_FOR_ACTION.code),
                R.style.MediumTextAppearance50,
                -1,
                paddingBottom = R.dimen.space_large
            )
        )
        if(consentWaitingForActionList.isNotEmpty()){
            // Rows in the waiting section carry no status or date, unlike the other two sections.
            addAll(consentWaitingForActionList.map { event ->
                ActionRequiredGroupItem(
                    id = event.id ?: "",
                    icon = al.com.bkt.mobile.consent.R.drawable.ic_document_lipstick,
                    iconUrl = event.icon ?: "",
                    title = event.productName ?: "",
                    description = event.activity ?: "",
                )

            })
        } else {
            // The empty-state row takes its text from stringProvider and plays the CONSENT_NO_DATA
            // animation.
            add(EmptyStateItem(
                id = "empty1",
                text = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.event_list_empty_info),
                animation =  Animation.CONSENT_NO_DATA.asset
            )
            )
        }
        add(
            DividerItem(
                id = "divider",
                paddingTop = R.dimen.space_xxlarge,
                paddingBottom = R.dimen.space_xxlarge,
            )
        )
        add(
            ConsentGroupTitle(
                EventStatus.COMPLETED.code,
                decider.getGroupTitleByStatus(EventStatus.COMPLETED.code),
                R.style.MediumTextAppearance50,
                -1,
                paddingBottom = R.dimen.space_large
            )
        )
        // finalCompletedList no longer holds the events moved to the pending section. If all
        // completed events were moved, only EmptyStateAlternativeItem shows here.
        if(finalCompletedList.isNotEmpty()) {
            addAll(finalCompletedList.map {
                val status = it.status ?: ""
                ActionNotRequiredGroupItem(
                    id = it.id ?: "",
                    icon = al.com.bkt.mobile.consent.R.drawable.ic_document_gray,
                    iconUrl = it.icon ?: "",
                    title = it.productName ?: "",
                    description = it.activity ?: "",
                    status = decider.getStatusText(status),
                    date =
                    it.date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)
                )
            })
        }
        else {
            add(EmptyStateAlternativeItem(
                id = "empty2",
            ))
        }
    }
}
