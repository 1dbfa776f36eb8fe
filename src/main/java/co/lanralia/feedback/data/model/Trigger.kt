/*
 * Keeps one Trigger both in memory and in shared preferences under the key LANRALIA_TRIGGER_CACHE.
 * getInstance reads it from preferences on first use, saveTrigger writes this object and makes it
 * the cached instance, and deleteTrigger clears both copies.
 */
package co.lanralia.feedback.data.model

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Trigger {
    @SerializedName("flow_id")
    @Expose
    var flowId: String? = null

    @SerializedName("customer_id")
    @Expose
    var customerId: String? = null

    @SerializedName("payload")
    @Expose
    var payload: String?= null

    @SerializedName("hide_widget")
    @Expose
    var hideWidget: Boolean = false

    @SerializedName("hide_widget_type")
    @Expose
    var hideWidgetType: List<String>?= null


    companion object {
        private var cachedInstance: Trigger? = null
        /**
         * If the preference manager is null or nothing is stored, the cache stays null, so the
         * next call tries preferences again.
         */
        fun getInstance(): Trigger? {
            if (cachedInstance == null) {
                cachedInstance = loadTrigger()
            }
            return cachedInstance
        }

        private fun loadTrigger(): Trigger? {
            val prefManager = LanraliaSharedPrefManager.instance
            return prefManager?.readObject(
                "LANRALIA_TRIGGER_CACHE",
                Trigger::class.java
            )
        }

        fun deleteTrigger() {
            val prefManager = LanraliaSharedPrefManager.instance
            prefManager?.remove("LANRALIA_TRIGGER_CACHE")
            cachedInstance = null
        }

    }

    /**
     * The preference write happens before the in-memory swap, so later getInstance calls return
     * this object without rereading.
     */
    fun saveTrigger() {
        val prefManager = LanraliaSharedPrefManager.instance
        prefManager?.writeObject("LANRALIA_TRIGGER_CACHE", this)
        cachedInstance = this
    }
}
