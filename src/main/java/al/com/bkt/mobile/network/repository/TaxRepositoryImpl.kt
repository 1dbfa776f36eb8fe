/*
 * Forwards tax payment calls to TaxService (listing accounts, validating a serial number and
 * paying), each returning the service's response unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TaxService

class TaxRepositoryImpl(private val service: TaxService) :
    TaxRepository {
    override suspend fun getAccounts() = service.getAccounts()

    override suspend fun validate(serialNumber: String): BaseResponse<TaxSerialValidateResponse> =
        service.validate(serialNumber)

    /**
     * dateConfirmation stays nullable and is forwarded as is, so a null reaches the service
     * unchanged.
     */
    override suspend fun pay(
        request: TaxPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<TaxPaymentResponse> = service.pay(request, dateConfirmation)
}
