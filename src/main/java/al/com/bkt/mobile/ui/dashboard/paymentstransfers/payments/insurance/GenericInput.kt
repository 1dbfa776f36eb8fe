/*
 * Sealed base of the form inputs; its viewType picks the adapter's row holder.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

sealed class GenericInput (val id : String,val viewType : Int,val _code : String,val _name : String, val _label : String){

}
