/*
 * Keeps the event recorders returned by library initializers and sends each recorded event to all
 * of them, or to one recorder the caller names.
 */
package al.com.bkt.mobile.analytics

import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.data.InitializationData

class AnalyticsManager {
    private val recorders: MutableList<EventRecorder> = mutableListOf()

    /**
     * A recorder already held, compared by equals, is skipped, so initializing the same library
     * twice does not record its events twice.
     */
    private fun addRecorder(recorder: EventRecorder) {
        if (recorders.contains(recorder).not()) {
            recorders.add(recorder)
        }
    }

    fun initializeLibrary(initializationData: InitializationData, initializer: AnalyticLibraryInitializer) {
        val newRecorder: EventRecorder = initializer.init(initializationData)
        addRecorder(newRecorder)
    }

    /**
     * Events go to every recorder in the order they were added; with none added, nothing happens.
     */
    fun recordEvent(event: Event) {
        recorders.forEach {
            it.record(event)
        }
    }

    fun recordEvent(event: Event, eventRecorder: EventRecorder) {
        eventRecorder.record(event)
    }
}
