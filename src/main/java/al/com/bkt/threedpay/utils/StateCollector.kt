/*
 * Flow collector that passes each emitted state straight to a callback.
 */
package al.com.bkt.threedpay.utils

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector<T>(private val action: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
