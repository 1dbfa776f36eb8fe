package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory

internal class CountlyHasValueUseCase {
    /**
     * True only when both URL and key are non-null; the salt is optional and not checked.
     */
    operator fun invoke() : Boolean {
        val countlyUrl = InstanceDataProviderFactory.instanceDataProvider.countlyUrl
        val countlyAppKey = InstanceDataProviderFactory.instanceDataProvider.countlyKey

        return countlyUrl != null && countlyAppKey != null
    }
}
