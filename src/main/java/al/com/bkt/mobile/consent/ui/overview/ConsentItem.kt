/*
 * One consent in the overview; status is a var and may be null, which the adapter shows blank.
 */
package al.com.bkt.mobile.consent.ui.overview

import al.com.bkt.mobile.consent.model.ConsentStatus

class ConsentItem(
    val id: String,
    val eventId: String,
    val categoryCode: String,
    val consentTitle: String,
    val consentType: String,
    var status: ConsentStatus?,
    val approvementType: String?,
) : ConsentOverviewItem(id, 2)
