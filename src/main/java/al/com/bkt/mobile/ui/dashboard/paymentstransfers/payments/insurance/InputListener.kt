/*
 * Generic callback, called through onInputChange when an input of type T changes.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

interface InputListener<T> {
    fun onInputChange(input:T)
}
