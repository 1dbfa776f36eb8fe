/*
 * Turns raw event status strings into localized section titles and status labels, and classifies
 * statuses as needing action or pending verification. getGroupTitleByStatus checks the
 * action-required set first, then pending verification, and treats everything else as completed.
 * All text comes from the injected StringProvider.
 */
package al.com.bkt.mobile.consent.ui.list

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.consent.model.EventStatus

class ConsentListDecider(private val stringProvider: StringProvider) {

    /**
     * These are the statuses that count as needing user action, and isEventRequiresAction checks
     * membership here.
     */
    private val eventStatuses = arrayOf(
        EventStatus.WAITING_FOR_ACTION,
        EventStatus.WAITING_FOR_RESULT,
        EventStatus.NOTIFICATION_QUEUE,
        EventStatus.IDENTIFICATION_FAILED
    )

    /**
     * Unknown statuses also fall through to the completed title. For example,
     * PENDING_VERIFICATION's code is not in eventStatuses but matches isEventPendingVerification,
     * so it gets the pending verifications title.
     */
    fun getGroupTitleByStatus(status: String): String {
        return when (isEventRequiresAction(status)) {
            true -> stringProvider.getLocalizedTextById(R.string.waiting_for_approval_consent_title)
            false -> {
                if (isEventPendingVerification(status)) {
                    stringProvider.getLocalizedTextById(R.string.pending_verifications_title)
                } else {
                    stringProvider.getLocalizedTextById(R.string.completed_consents_title)
                }
            }
        }
    }

    /**
     * Only these five statuses get a label. Action-required and unrecognised statuses give an
     * empty string.
     */
    fun getStatusText(status: String) = when (EventStatus.getEventStatusByValue(status)) {
        EventStatus.APPROVED -> stringProvider.getLocalizedTextById(R.string.approved)
        EventStatus.REJECTED -> stringProvider.getLocalizedTextById(R.string.rejected)
        EventStatus.COMPLETED -> stringProvider.getLocalizedTextById(R.string.completed)
        EventStatus.EXPIRED -> stringProvider.getLocalizedTextById(R.string.expired)
        EventStatus.PENDING_VERIFICATION -> stringProvider.getLocalizedTextById(R.string.pending)
        else -> ""
    }

    /**
     * Compares the raw string against the two enum codes directly, without going through
     * getEventStatusByValue.
     */
    fun isEventPendingVerification(type: String): Boolean =
        (type == EventStatus.PENDING_VERIFICATION.code)
                || (type == EventStatus.SIGN_COMPLETE_WAITING.code)

    /**
     * Resolves the string to an EventStatus first, then tests it against eventStatuses.
     */
    fun isEventRequiresAction(type: String): Boolean =
        EventStatus.getEventStatusByValue(type) in eventStatuses
}
