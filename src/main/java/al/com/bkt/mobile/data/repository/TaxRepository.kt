/*
 * Each tax call is a suspend function whose reply comes wrapped in BaseResponse; getAccounts
 * returns the shared AccountResponse type that the traffic fine account calls return too.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Tax payment: serial number validation, debit accounts and the payment itself.
 */
interface TaxRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    suspend fun validate(serialNumber: String): BaseResponse<TaxSerialValidateResponse>
    /**
     * dateConfirmation is nullable, as in TrafficFinesRepository.sendFinePayment.
     */
    suspend fun pay(request: TaxPaymentRequest, dateConfirmation: Boolean?): BaseResponse<TaxPaymentResponse>
}
