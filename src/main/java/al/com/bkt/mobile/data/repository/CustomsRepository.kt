/*
 * The suspending steps of a customs payment: validating an SSN or NIPT, reading the customer's
 * SSN, listing eligible accounts and executing the payment. Each returns a nullable BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CustomsRepository {
    
    /**
     * executeCustomsPayment defaults dateConfirmation to null, so callers may omit it. Accounts
     * are filtered by a from/to indicator and a currency.
     */
    suspend fun validateSSNOrNipt(
        ssnNipt: String
    ): BaseResponse<ValidateSSNResponse>?
    
    suspend fun getAccountsForCustomsPayment(
        indicatorFromTo: String,
        currency: String
    ): BaseResponse<AccountResponse>?
    
    suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse>?
    
    suspend fun executeCustomsPayment(
        requestBody: ExecuteCustomsPaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteCustomsPaymentResponse>?
}
