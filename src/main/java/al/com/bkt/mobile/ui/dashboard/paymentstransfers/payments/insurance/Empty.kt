/*
 * Placeholder input with viewType -1 and empty code, name and label.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class Empty(_id:String): GenericInput(_id, -1,"", "","") {

}
