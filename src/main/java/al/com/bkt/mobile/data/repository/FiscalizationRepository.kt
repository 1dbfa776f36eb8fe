/*
 * Supports a fiscalization payment through suspending calls: accounts and currency-specific charge
 * options, validation of a QR payload and of additional data, and execution with a request body.
 * The interface sets no call order, and each result arrives wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.BaseResponse

interface FiscalizationRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    suspend fun getChargeOptions(currency: String): BaseResponse<FiscalizationChargeOptionsResponse>
    suspend fun validateAdditionalData(data: ValidateAdditionalDataRequest): BaseResponse<ValidateAdditionalDataResponse>
    suspend fun paymentExecute(data: FiscalizationPaymentExecuteRequest): BaseResponse<FiscalizationPaymentExecuteResponse>
    /**
     * Takes the QR content as one raw string, unlike validateAdditionalData, which takes a typed
     * request.
     */
    suspend fun validateQrData(qrData: String): BaseResponse<ValidateQrDataResponse>
}
