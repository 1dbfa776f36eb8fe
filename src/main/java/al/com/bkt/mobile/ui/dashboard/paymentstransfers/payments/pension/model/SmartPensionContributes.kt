/*
 * Base type for pension list rows, tagging each subtype with a view type: header 1, item 2.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

sealed class SmartPensionContributes(val viewType: Int){
    companion object{
        const val VIEW_TYPE_PENSION_HEADER = 1
        const val VIEW_TYPE_PENSION_ITEM = 2}
}
