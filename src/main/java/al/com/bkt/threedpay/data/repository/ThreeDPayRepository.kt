/*
 * Sends the card and order fields of a ThreeDModel to the 3D payment service and returns the
 * response body as a string. Any failure is converted into an Exceptions value through
 * HandleException.
 */
package al.com.bkt.threedpay.data.repository

import al.com.bkt.threedpay.data.exception.Exceptions
import al.com.bkt.threedpay.data.exception.HandleException
import al.com.bkt.threedpay.di.ThreeDPayServiceInstance
import al.com.bkt.threedpay.domain.model.ThreeDModel

class ThreeDPayRepository(
    private val threeDPayService: ThreeDPayServiceInstance = ThreeDPayServiceInstance(),
    private val handleException: HandleException = HandleException()
) {

    @Throws(Exceptions::class)
    suspend fun threeDPay(model: ThreeDModel): String {
        try {
            // Returns an empty string when the service instance or the body is null.
            return threeDPayService.threeDPayServiceInstance?.threeDPay(
                model.clientid,
                model.storetype,
                model.hash,
                model.trantype,
                model.amount,
                model.currency,
                model.oid,
                model.okUrl,
                model.failUrl,
                model.lang,
                model.rnd,
                model.encoding,
                model.pan,
                model.expDateYear,
                model.expDateMonth
            )?.body() ?: ""
        } catch (e: Throwable) {
            // Callers see only Exceptions subtypes, never the raw Retrofit or parsing error.
            throw handleException.invoke(e)
        }
    }
}
