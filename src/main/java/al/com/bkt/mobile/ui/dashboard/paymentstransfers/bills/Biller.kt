/*
 * Sealed base for the entries of a biller list, where the viewType code, such as these constants,
 * tells entry kinds apart.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

sealed class Biller(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_BILLER_ITEM = 0
        const val VIEW_TYPE_BILLER_HEADER = 1
        const val VIEW_TYPE_BILLER_INSTUTITION = 2
    }
}
