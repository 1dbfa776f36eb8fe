/*
 * Passes each event's name and segmentation to the event recording of the shared Countly instance.
 */
package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.analytics.EventRecorder
import al.com.bkt.mobile.analytics.data.Event
import ly.count.android.sdk.Countly

class CountlyEventRecorder : EventRecorder {
    override fun record(event: Event) {
        Countly.sharedInstance().events().recordEvent(event._name, event._segmentation)
    }
}
