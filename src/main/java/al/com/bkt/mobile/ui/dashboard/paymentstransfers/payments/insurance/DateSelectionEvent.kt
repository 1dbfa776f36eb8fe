/*
 * Event carrying an input's id and its selected date, which may be null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import java.util.Date

class DateSelectionEvent(
    val id: String,
    val selectedDate: Date?
) : InsuranceEvent()
