/*
 * Creates a new DigitalOnboardingDataProviderImp on each call and returns it as the interface
 * type.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider

object DigitalOnboardingDataProviderFactory {

    fun makeDigitalOnboardingDataProvider(): DigitalOnboardingDataProvider = DigitalOnboardingDataProviderImp()
}
