/*
 * Generic callback that receives events of type T through onEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

interface EventListener<T> {
    fun onEvent(event: T)
}
