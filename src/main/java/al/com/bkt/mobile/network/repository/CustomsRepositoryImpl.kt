/*
 * Forwards customs-payment operations to CustomsService, one call per method with the arguments
 * unchanged. The service's BaseResponse is returned as received, with no state or error handling
 * here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CustomsService

class CustomsRepositoryImpl(
    private val customsService: CustomsService
) : CustomsRepository {
    /**
     * dateConfirmation is nullable and is forwarded alongside the prebuilt request body, so a null
     * value reaches the service unchanged.
     */
    override suspend fun executeCustomsPayment(
        requestBody: ExecuteCustomsPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecuteCustomsPaymentResponse> =
        customsService.executeCustomsPayment(requestBody, dateConfirmation)

    override suspend fun getAccountsForCustomsPayment(
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<AccountResponse> =
        customsService.getAccountsForCustomsPayment(indicatorFromTo, currency)

    override suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse> =
        customsService.getCustomerSSN()

    /**
     * Delegates to validateSSNorNipt, whose capitalisation differs from this method's name,
     * passing the single SSN or NIPT string.
     */
    override suspend fun validateSSNOrNipt(ssnNipt: String): BaseResponse<ValidateSSNResponse> =
        customsService.validateSSNorNipt(ssnNipt)
}
