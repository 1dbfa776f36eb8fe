/*
 * Sets up Countly through the analytics manager only when the instance data provider has both a
 * URL and an app key. The optional salt is passed along with them. After the check passes,
 * CountlyInitializationData and the Countly initializer go to AnalyticsManager, which keeps the
 * recorder that comes back.
 */
package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.CountlyInitializationData
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory

class CountlyInitializationUseCase(
    private val analyticsManager: AnalyticsManager,
    private val countlyInitializer: CountlyInitializer,
    private val countlyHasValueUseCase: CountlyHasValueUseCase
) {
    operator fun invoke() {
        val countlyUrl = InstanceDataProviderFactory.instanceDataProvider.getCountlyUrl()
        val countlyAppKey = InstanceDataProviderFactory.instanceDataProvider.getCountlyKey()
        val countlySalt = InstanceDataProviderFactory.instanceDataProvider.getCountlySalt()

        // If either value is missing, nothing is registered, so AnalyticsManager.recordEvent does
        // not reach Countly. The non-null assertions below depend on this check having found both
        // values.
        when (countlyHasValueUseCase()) {
            true -> analyticsManager.initializeLibrary(
                CountlyInitializationData(countlyUrl!!, countlyAppKey!!, countlySalt),
                countlyInitializer
            )
            else -> Unit
        }
    }
}
