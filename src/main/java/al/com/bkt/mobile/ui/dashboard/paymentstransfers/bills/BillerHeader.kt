/*
 * A biller list entry that holds a header label and is tagged with the header view type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

data class BillerHeader(val name: String) : Biller(Biller.VIEW_TYPE_BILLER_HEADER)
