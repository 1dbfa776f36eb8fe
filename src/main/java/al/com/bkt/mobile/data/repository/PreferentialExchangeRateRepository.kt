/*
 * Declares the suspend operations for preferential exchange rates. Each result comes wrapped in
 * BaseResponse, so callers read success or failure from one type. Execution, approval and amount
 * validation take request-body objects. Single-rate lookup, user rejection and rejection
 * validation take only a String id.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRateResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRatesResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialUserRejectionResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateModifyAmountRequest
import al.com.bkt.mobile.framework.BaseResponse

interface PreferentialExchangeRateRepository {
    suspend fun executeWithModification(requestBody: ExecuteWithModificationRequest): BaseResponse<ExecuteWithModificationResponse>
    /**
     * Takes only the rate id, the same kind of key that getRate and rejectionValidation take.
     */
    suspend fun userRejection(id: String): BaseResponse<PreferentialUserRejectionResponse>
    suspend fun rejectionValidation(id: String): BaseResponse<PreferentialRejectionValidationResponse>
    suspend fun getRates(): BaseResponse<PreferentialRatesResponse>
    suspend fun sendForApproval(requestBody: PreferentialSendForApprovalRequest): BaseResponse<PreferentialSendForApprovalResponse>
    suspend fun getRate(id: String): BaseResponse<PreferentialRateResponse>
    /**
     * Returns the same PreferentialValidateAmountResponse type as validateAmount, so one code path
     * can handle both results. Only the request type differs.
     */
    suspend fun validateModifyAmount(requestBody: PreferentialValidateModifyAmountRequest): BaseResponse<PreferentialValidateAmountResponse>
    suspend fun validateAmount(requestBody: PreferentialValidateAmountRequest): BaseResponse<PreferentialValidateAmountResponse>
}
