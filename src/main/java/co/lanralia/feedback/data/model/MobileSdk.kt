/*
 * Holds SDK settings mapped by Gson and keeps one copy in memory and one in shared preferences
 * under "LANRALIA_MOBILE_CACHE". saveSdkDetail stores and caches it, instance lazily loads it, and
 * deleteSdkDetail clears both. If the preference manager is null, storage is skipped but the
 * memory copy still changes.
 */
package co.lanralia.feedback.data.model

import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileSdk {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("app_id")
    var appId: String? = null

    @Expose
    @SerializedName("access_key")
    var accessKey: String? = null

    @Expose
    @SerializedName("mobile_channel")
    var mobileChannel: MobileChannel? = null

    @Expose
    @SerializedName("node_id")
    var nodeId: String? = null

    @Expose
    @SerializedName("radius")
    var radius: Int? = null

    @Expose
    @SerializedName("display_once_delay_period")
    var displayOnceDelayPeriod: Int? = null
        /**
         * Outside code can only read this value.
         */
        private set

    @Expose
    @SerializedName("is_full_screen")
    var isFullScreen: Boolean = true

    @Expose
    @SerializedName("display_once")
    var displayOnce: Boolean? = false

    fun saveSdkDetail() {
        LanraliaSharedPrefManager.instance?.writeObject("LANRALIA_MOBILE_CACHE", this)
        // Later instance reads return this object without touching preferences.
        cachedInstance = this
    }

    companion object {
        private var cachedInstance: MobileSdk? = null

        private fun loadSdkDetail(): MobileSdk? {
            return LanraliaSharedPrefManager.instance?.readObject("LANRALIA_MOBILE_CACHE", MobileSdk::class.java)
        }

        fun deleteSdkDetail() {
            LanraliaSharedPrefManager.instance?.remove("LANRALIA_MOBILE_CACHE")
            cachedInstance = null
        }

        val instance: MobileSdk?
            get() {
                // A null read leaves the cache empty, so the next access reads preferences again.
                if (cachedInstance == null)
                    cachedInstance = loadSdkDetail()

                return cachedInstance
            }
    }

}
