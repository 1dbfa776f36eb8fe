/*
 * Persists the display-once flag and the time of the last show under keys suffixed with the
 * current node id, and decides from them whether a survey is still blocked. writeDisplayOnce
 * records a show, and readDisplayOnce checks it against the configured delay in minutes.
 */
package co.lanralia.feedback.data.helper

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import co.lanralia.feedback.data.model.MobileSdk

internal object LanraliaSharedPrefHelper {

    const val DISPLAY_ONCE_PREFIX = "display_once_"
    const val DISPLAY_ONCE_DELAY_PERIOD_PREFIX = "display_once_delay_period_"
    const val FILE_PERMISSION = "file_permission"
    const val MILISECONDTOMINUTE = 60000

    /**
     * Null when there is no SDK instance or node id, which makes keyed reads return false and
     * keyed writes do nothing.
     */
    private fun keyWithNodeId(key: String): String? {
        return MobileSdk.instance?.nodeId?.let { "$key$it" }
    }

    fun readDisplayOnce(): Boolean {
        return keyWithNodeId(DISPLAY_ONCE_PREFIX)?.let {
            var result: Boolean = LanraliaSharedPrefManager.instance?.readObject(
                it,
                Boolean::class.java
            ) ?: false

            if (result) {
                // We will allow to repeat if interval from last show is more than repeatInterval property
                val repeatInterval = (MobileSdk.instance?.displayOnceDelayPeriod?.toLong() ?: 0)
                var lastShowDate = 0L
                keyWithNodeId(DISPLAY_ONCE_DELAY_PERIOD_PREFIX)?.let {
                    // We have value we will behave as it is
                    lastShowDate = LanraliaSharedPrefManager.instance?.readObject(
                        it,
                        Long::class.java
                    ) ?: return true
                }
                // Example: last show at 1,000,000 ms with a delay of 5 minutes gives 1,300,000, so
                // the result stays true at 1,200,000 and becomes false at 1,400,000.
                result = (lastShowDate + (repeatInterval * MILISECONDTOMINUTE)) >= System.currentTimeMillis()
            }
            return result
        } ?: return false
    }

    fun readFilePermission(): Boolean {
        return LanraliaSharedPrefManager.instance?.readObject(
            FILE_PERMISSION,
            Boolean::class.java
        ) ?: false
    }

    fun removeKeyWithNodeId(key: String) {
        keyWithNodeId(key)?.let {
            LanraliaSharedPrefManager.instance?.remove(it)
        }
    }

    fun writeDisplayOnce(isShow: Boolean) {
        // Nothing is recorded unless display-once is enabled in the current SDK configuration.
        if (MobileSdk.instance?.displayOnce != true) return

        keyWithNodeId(DISPLAY_ONCE_PREFIX)?.let {
            LanraliaSharedPrefManager.instance?.writeObject(it, isShow)

        }
        keyWithNodeId(DISPLAY_ONCE_DELAY_PERIOD_PREFIX)?.let {
            LanraliaSharedPrefManager.instance?.writeObject(it, System.currentTimeMillis())
        }
    }

    fun writeFilePermission() {
        LanraliaSharedPrefManager.instance?.writeObject(FILE_PERMISSION, true)
    }
}
