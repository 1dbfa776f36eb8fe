/*
 * Relays app events from publishers to collectors through a shared flow; events are delivered only
 * to collectors active at emission time.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.AppEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    /**
     * Default settings keep no replay and no buffer, so emit suspends until every current
     * subscriber takes the event.
     */
    private val eventFlow = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent>
        get() = eventFlow.asSharedFlow()

    suspend fun invokeEvent(event: AppEvent) {
        eventFlow.emit(event)
    }
}
