/*
 * Wraps the shared Countly instance for timed events and device id changes. These calls act on the
 * Countly state that CountlyInitializer set up, and isInitialized tells whether that has happened
 * yet.
 */
package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.analytics.data.Event
import ly.count.android.sdk.Countly

object CountlyManager {

    fun cancelTimedEvent(event: Event) {
        Countly.sharedInstance().events().cancelEvent(event._name)
    }

    fun changeId(id: String) {
        val previousId = Countly.sharedInstance().deviceId().id
        // A current id containing a semicolon, such as "a;b", is changed without merge. An id like
        // "abc" is changed with merge.
        if (!previousId!!.contains(";")) {
            changeIdWithMerge(id)
        }
        else {
            changeIdWithoutMerge(id)
        }
    }

    fun changeIdWithMerge(id: String) {
        Countly.sharedInstance().deviceId().changeWithMerge(id)
    }

    fun changeIdWithoutMerge(id: String) {
        Countly.sharedInstance().deviceId().changeWithoutMerge(id)
    }

    /**
     * A missing count defaults to 1 and a missing sum to 0.0, so endTimedEvent(e) ends the event
     * with count 1 and sum 0.0.
     */
    fun endTimedEvent(event: Event, count: Int? = null, sum: Double? = null) {
        Countly.sharedInstance().events().endEvent(event._name, event._segmentation, count ?: 1, sum ?: 0.0)
    }

    fun isInitialized() = Countly.sharedInstance().isInitialized

    /**
     * Timed events are keyed by name, so starting, ending and cancelling must use the same event
     * name.
     */
    fun startTimedEvent(event: Event) {
        Countly.sharedInstance().events().startEvent(event._name)
    }
}
