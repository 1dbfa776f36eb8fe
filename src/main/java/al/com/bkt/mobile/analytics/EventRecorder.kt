/*
 * A single destination that analytics events are written to.
 */
package al.com.bkt.mobile.analytics

import al.com.bkt.mobile.analytics.data.Event

interface EventRecorder {
    fun record(event: Event)
}
