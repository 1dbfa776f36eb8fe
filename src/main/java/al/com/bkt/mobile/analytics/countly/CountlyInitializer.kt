/*
 * Turns CountlyInitializationData into a CountlyConfig, starts the shared Countly instance with
 * it, and returns the injected recorder for AnalyticsManager to keep. The salt and the provider's
 * SDK id are applied only when they are non-null. Logging is off, and automatic view tracking with
 * short view names is on.
 */
package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.analytics.AnalyticLibraryInitializer
import al.com.bkt.mobile.analytics.EventRecorder
import al.com.bkt.mobile.analytics.data.CountlyInitializationData
import al.com.bkt.mobile.analytics.data.InitializationData
import android.content.Context
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig

class CountlyInitializer(private val context: Context, private val countlyEventRecorder: CountlyEventRecorder, private val countlyProvider: CountlyProvider) : AnalyticLibraryInitializer {
    override fun init(initializationData: InitializationData): EventRecorder {
        // Passing any other InitializationData type makes this cast throw ClassCastException.
        val countlyInitializationData = initializationData as CountlyInitializationData
        val countlySdkId = countlyProvider.getCountlySdkId()

        val config = CountlyConfig(context, countlyInitializationData.appKey, countlyInitializationData.url).apply {
            countlyInitializationData.salt?.let(::setParameterTamperingProtectionSalt)
            setLoggingEnabled(false)
            enableAutomaticViewTracking()
            enableAutomaticViewShortNames()
            // When the provider returns null, no device id is set here.
            countlySdkId?.let { setDeviceId(it) }
        }.also {
            Countly.sharedInstance().init(it)
        }

        // The same singleton recorder comes back on every call, so AnalyticsManager's duplicate
        // check stores it only once.
        return countlyEventRecorder
    }
}
