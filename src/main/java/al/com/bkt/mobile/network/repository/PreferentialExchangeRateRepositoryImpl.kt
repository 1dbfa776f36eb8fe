/*
 * Maps PreferentialExchangeRateRepository onto PreferentialExchangeRateService, one suspend call
 * per method with the BaseResponse returned unchanged. Most methods pass a ready request body; the
 * two rejection methods take only an id and wrap it in a PreferentialRejectionValidationRequest.
 * The methods cover listing rates, reading one, validating or revalidating an amount, sending for
 * approval, executing with changes and rejecting, but nothing here enforces an order among them.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRateResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRatesResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialUserRejectionResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateModifyAmountRequest
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PreferentialExchangeRateService

class PreferentialExchangeRateRepositoryImpl(private val service: PreferentialExchangeRateService) :
    PreferentialExchangeRateRepository {

    override suspend fun getRates(): BaseResponse<PreferentialRatesResponse> {
        return service.getRates()
    }

    /**
     * The id is passed straight through as the only argument; no lookup in the rates list from
     * getRates happens here.
     */
    override suspend fun getRate(id: String): BaseResponse<PreferentialRateResponse> {
        return service.getRate(id)
    }

    override suspend fun validateAmount(requestBody: PreferentialValidateAmountRequest): BaseResponse<PreferentialValidateAmountResponse> {
        return service.validateAmount(requestBody)
    }

    /**
     * Revalidation takes its own request type yet returns the same response type as
     * validateAmount, so result handling can be shared.
     */
    override suspend fun validateModifyAmount(requestBody: PreferentialValidateModifyAmountRequest): BaseResponse<PreferentialValidateAmountResponse> {
        return service.validateModifyAmount(requestBody)
    }

    override suspend fun sendForApproval(requestBody: PreferentialSendForApprovalRequest): BaseResponse<PreferentialSendForApprovalResponse> {
        return service.sendForApproval(requestBody)
    }

    override suspend fun executeWithModification(requestBody: ExecuteWithModificationRequest): BaseResponse<ExecuteWithModificationResponse> {
        // The service method has a different name from this one; the body is passed through
        // untouched.
        return service.executionWithMoficiation(requestBody)
    }

    /**
     * User rejection and rejection validation build the same request from the id, differing only
     * in the service call made and the response type returned.
     */
    override suspend fun userRejection(id: String): BaseResponse<PreferentialUserRejectionResponse> {
        return service.userRejection(PreferentialRejectionValidationRequest(id = id))
    }

    override suspend fun rejectionValidation(id: String): BaseResponse<PreferentialRejectionValidationResponse> {
        return service.rejectionValidation(PreferentialRejectionValidationRequest(id = id))
    }
}
