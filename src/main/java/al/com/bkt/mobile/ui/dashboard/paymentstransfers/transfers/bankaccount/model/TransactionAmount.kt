/*
 * Amount and currency plus validation state, which defaults to valid with no message text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

data class TransactionAmount (val amount: Double, val currency: String, val isValid:Boolean = true, val showMessage :Boolean = true, val message:String? = null)
