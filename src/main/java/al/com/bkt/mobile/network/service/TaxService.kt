/*
 * Declares the tax calls: fetching accounts under the taxes path, validating a tax by its serial
 * number, and paying a tax.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In pay, dateConfirmation defaults to null, and Retrofit then omits the
 * Future-Date-Execution-Confirmation header; when it is given, it is sent as the text true or
 * false.
 */
interface TaxService {

    /**
     * GetAccounts - /services/taxes/accounts
     */
    @GET("services/taxes/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * Validate - /services/taxes/validate?serialNumber
     */
    @GET("services/taxes/validate")
    suspend fun validate(
        @Query("serialNumber") serialNumber : String
    ): BaseResponse<TaxSerialValidateResponse>

    /**
     * PayATax - /services/taxes/pay
     */
    @POST("services/taxes/pay")
    suspend fun pay(
        @Body request: TaxPaymentRequest,
        @Header("Future-Date-Execution-Confirmation")
        dateConfirmation: Boolean? = null
    ): BaseResponse<TaxPaymentResponse>

}
