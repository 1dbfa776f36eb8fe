/*
 * Suspends while it collects bus events, passing each to onEvent; cancel the calling coroutine to
 * stop.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.model.AppEvent

import kotlinx.coroutines.flow.collectLatest

suspend fun EventBus.getEvent(onEvent: (AppEvent) -> Unit) {
    events.collectLatest { event ->
        onEvent(event)
    }
}
