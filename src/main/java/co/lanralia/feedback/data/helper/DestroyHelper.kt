package co.lanralia.feedback.data.helper

import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.Trigger

/**
 * Drops what the SDK keeps in memory once its stored data is cleared, so nothing cached outlives
 * the preferences it was read from.
 */
internal object DestroyHelper {
    fun destroy() {
        MobileSdk.deleteSdkDetail()
        Trigger.deleteTrigger()
        // The last screen outcome is cleared as well, so none remains for a later session.
        ActivityName.action = null
    }
}
