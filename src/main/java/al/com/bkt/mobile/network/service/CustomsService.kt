/*
 * Declares Retrofit calls for customs payments: fetch the customer's SSN, validate an SSN or NIPT
 * value, list accounts usable for the payment, and execute the payment. Payloads are non-null
 * inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomsService {

    @GET("services/customs/customer-ssn")
    suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse>

    @GET("services/customs/validate-ssn-nipt")
    suspend fun validateSSNorNipt(@Query("ssnNipt") ssnNipt: String): BaseResponse<ValidateSSNResponse>

    /**
     * The Future-Date-Execution-Confirmation header is sent only when dateConfirmation is
     * non-null, because Retrofit skips null header values. A true or false value is sent as its
     * text, and the default null leaves the header off.
     */
    @POST("services/customs/execute-payment")
    suspend fun executeCustomsPayment(@Body customsPaymentRequest: ExecuteCustomsPaymentRequest, @Header("Future-Date-Execution-Confirmation")dateConfirmation: Boolean? = null  ): BaseResponse<ExecuteCustomsPaymentResponse>

    /**
     * Both queries are required strings, and Retrofit percent-encodes them as given.
     */
    @GET("services/customs/accounts")
    suspend fun getAccountsForCustomsPayment(@Query("indicatorFromTo")indicatorFromTo : String, @Query("currency") currency: String) : BaseResponse<AccountResponse>
}
