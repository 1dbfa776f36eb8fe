/*
 * Creates the ThreeDPayService proxy from the Retrofit client on the first read and caches it.
 */
package al.com.bkt.threedpay.di

import al.com.bkt.threedpay.data.service.ThreeDPayService

class ThreeDPayServiceInstance(
    private val retrofitClientInstance: RetrofitClientInstance = RetrofitClientInstance()
) {

    private var threeDPayService: ThreeDPayService? = null
    val threeDPayServiceInstance: ThreeDPayService?
        get() {
            if (threeDPayService == null) {
                val retrofit = retrofitClientInstance.retrofitInstance
                // If no Retrofit is available, the service stays null and creation is tried again
                // on the next read.
                threeDPayService = retrofit?.create(ThreeDPayService::class.java)
            }
            return threeDPayService
        }
}
