/*
 * Describes the status a consent can have, as shown in the UI. Each constant pairs the status code
 * string used in data with a localized label, a color and a drawable resource.
 * getConsentStatusByValue turns a code string back into a constant.
 */
package al.com.bkt.mobile.consent.model

import al.com.bkt.localization.R
import al.com.bkt.mobile.consent.R as ConsentR
import al.com.bkt.mobile.uicomponents.R as UiR

enum class ConsentStatus(
    val code: String,
    val text: Int,
    val color: Int,
    val drawable: Int
) {
    PENDING(
        "PENDING", R.string.in_progress, UiR.color.sky_blue,
        UiR.drawable.ic_app_checkbox_unchecked
    ),
    ACCEPTED(
        "APPROVED", R.string.approved, UiR.color.mossy_green,
        ConsentR.drawable.ic_status_accepted
    ),
    /**
     * Shares the "APPROVED" code with ACCEPTED, so a lookup by code alone never returns it. Only
     * the isQES flag in getConsentStatusByValue selects it.
     */
    ACCEPTED_QES("APPROVED", R.string.confirmed, UiR.color.mossy_green, ConsentR.drawable.ic_status_accepted),
    REJECTED(
        "REJECTED", R.string.rejected, UiR.color.blue_grey,
        ConsentR.drawable.ic_status_rejected
    );

    companion object {
        fun getConsentStatusByValue(
            code: String,
            isQES: Boolean = false
        ): ConsentStatus? {
            // Matching is exact, and any other code returns null. For example, ("APPROVED", isQES
            // = true) gives ACCEPTED_QES, and ("APPROVED") gives ACCEPTED.
            return when (code) {
                PENDING.code -> PENDING
                ACCEPTED.code -> if (isQES) ACCEPTED_QES else ACCEPTED
                REJECTED.code -> REJECTED
                else -> null
            }
        }
    }
}
