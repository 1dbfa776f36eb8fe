/*
 * Header row holding only a date, reporting the header view type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

data class SmartPensionHeader (val date: String) : SmartPensionContributes(VIEW_TYPE_PENSION_HEADER)
