/*
 * Reports whether the instance data provider supplies both a Countly URL and an app key. The salt
 * is not checked, because it is optional.
 */
package al.com.bkt.mobile.analytics.countly

import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory

class CountlyHasValueUseCase {
    operator fun invoke() : Boolean {
        val countlyUrl = InstanceDataProviderFactory.instanceDataProvider.getCountlyUrl()
        val countlyAppKey = InstanceDataProviderFactory.instanceDataProvider.getCountlyKey()

        return countlyUrl != null && countlyAppKey != null
    }
}
