/*
 * Connects fiscalization payment steps to the injected FiscalizationService. Every method except
 * validateAdditionalData returns the service call directly. That one first flattens a
 * ValidateAdditionalDataRequest into a key-value map, so the service receives a map rather than
 * the request object. No state is kept between calls, and service failures reach the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.FiscalizationService

class FiscalizationRepositoryImp(
    private val service: FiscalizationService
) : FiscalizationRepository {
    override suspend fun validateQrData(qrData: String): BaseResponse<ValidateQrDataResponse> =
        service.validateQrData(qrData)

    override suspend fun validateAdditionalData(
        data: ValidateAdditionalDataRequest
    ): BaseResponse<ValidateAdditionalDataResponse> {
        // Optional fields are only sent when present
        val body = hashMapOf<String, Any?>().apply {
            // The nine keys put unconditionally are always present in the map, whatever their
            // value, because the map is typed to accept null values. Only the last three are
            // skipped when null. For example, with description null and branchNameCode and
            // expenses set, the map holds 11 entries.
            put("invoiceAmount", data.invoiceAmount)
            put("invoiceCurrency", data.invoiceCurrency)
            put("accountNumber", data.accountNumber)
            put("accountBranch", data.accountBranch)
            put("amount", data.amount)
            put("amountCurrency", data.amountCurrency)
            put("useOverdraft", data.useOverdraft)
            put("accountCurrency", data.accountCurrency)
            put("sellerIban", data.sellerIban)
            data.branchNameCode?.let { put("branchNameCode", it) }
            data.description?.let { put("description", it) }
            data.expenses?.let { put("expenses", it) }
        }
        // The finished map, holding between 9 and 12 keys, is the only thing sent, so only the
        // keys copied above reach the service.
        return service.validateAdditionalData(body)
    }

    override suspend fun getChargeOptions(
        currency: String
    ): BaseResponse<FiscalizationChargeOptionsResponse> =
        service.getChargeOptions(currency)

    override suspend fun getAccounts(): BaseResponse<AccountResponse> =
        service.getAccounts()

    override suspend fun paymentExecute(
        data: FiscalizationPaymentExecuteRequest
    ): BaseResponse<FiscalizationPaymentExecuteResponse> =
        service.paymentExecute(data)
}
