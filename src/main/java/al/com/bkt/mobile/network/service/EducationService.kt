/*
 * Declares the Retrofit endpoints for paying education institutions: listing universities,
 * narrowing to one university's services or faculties, fetching payable accounts and executing the
 * payment. The lookups send plain strings as query values, and the execute call posts a request
 * body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EducationService {
    @GET("services/education/universities")
    suspend fun getUniversities(): BaseResponse<UniversitiesResponse>

    @GET("services/education/universities/services")
    suspend fun getServices(
        @Query("institutionCode") institutionCode: String
    ): BaseResponse<ServicesResponse>

    /**
     * The value goes out under the query key universityName, not under the parameter name
     * university.
     */
    @GET("services/education/universities/faculties")
    suspend fun getFaculties(
        @Query("universityName") university: String
    ): BaseResponse<FacultiesResponse>

    @GET("services/education/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * If dateConfirmation keeps its null default, Retrofit leaves the
     * Future-Date-Execution-Confirmation header out entirely. A true or false value is sent as the
     * text "true" or "false".
     */
    @POST("services/education/payment/execute")
    suspend fun executePayment(
        @Body requestBody: ExecutePaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<ExecutePaymentResponse>
}
