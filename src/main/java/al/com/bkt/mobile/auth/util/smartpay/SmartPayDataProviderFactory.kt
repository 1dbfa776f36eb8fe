/*
 * Returns a new SmartPayDataProviderImp on every call, exposing only the interface type.
 */
package al.com.bkt.mobile.auth.util.smartpay

object SmartPayDataProviderFactory {
    fun makeSmartPayDataProvider(): SmartPayDataProvider =
        SmartPayDataProviderImp()
}
