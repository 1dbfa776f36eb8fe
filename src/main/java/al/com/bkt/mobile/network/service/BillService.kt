/*
 * Declares the Retrofit endpoints for bill payments: institutions, service categories and payable
 * accounts, payment authorizations, unpaid bills, recent payments and bill execution. Each method
 * is a suspend call returning BaseResponse. Each path has no leading slash, so Retrofit resolves
 * it beneath the base URL's path. The interface keeps no state, and nothing here fixes the order
 * of calls.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.model.payment.bill.LastPaymentsResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BillService {

    /**
     * A null serviceCategoryType is dropped from the query string by Retrofit, so the list is then
     * not narrowed by category. listType is always sent.
     */
    @GET("services/bills/institutions")
    suspend fun getBillInstitutions(@Query("listType") listType: String,
                                    @Query("serviceCategoryType") serviceCategoryType: String?
    ): BaseResponse<BillInstitutionResponse>

    /**
     * The default FROM applies only when a Kotlin caller leaves indicatorFromTo out. A null
     * currency leaves that parameter out of the request.
     */
    @GET("services/bills/accounts")
    suspend fun getBillPaymentAccounts(
        @Query("currency") currency: String?,
        @Query("indicatorFromTo") indicatorFromTo: String = "FROM"
    ): BaseResponse<AccountResponse>


    @GET("services/bills/service-categories")
    suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse>


    @GET("services/bills/authorizations")
    suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse>

    /**
     * Takes the same id query as getAuthorizationDetailsAll below and returns the same
     * Authorization type; the two differ only in path.
     */
    @GET("services/bills/authorization-details")
    suspend fun getAuthorizationDetails(@Query("id") id: String): BaseResponse<Authorization>

    @GET("services/bills/authorization-details-all")
    suspend fun getAuthorizationDetailsAll(@Query("id") id: String): BaseResponse<Authorization>

    /**
     * All three values are required non-null strings, and Retrofit URL-encodes each one before
     * sending it.
     */
    @GET("services/bills/validate-authorization")
    suspend fun validateAuthorization(
        @Query("institutionId") institutionId: String,
        @Query("identifyType") identifyType: String,
        @Query("identifyTypeValue") identifyTypeValue: String
    ): BaseResponse<AuthorizationValidationResponse>


    /**
     * Adding and modifying use this one endpoint; the request body alone carries the difference.
     */
    @POST("services/bills/add-or-modify-authorization")
    suspend fun registerAuthorization(@Body requestBody: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse>

    @GET("services/bills/search-authorizations")
    suspend fun searchAuthorizations(@Query("searchValue") query: String): BaseResponse<AuthorizationsResponse>


    /**
     * When dateConfirmation is null, which is the default, Retrofit sends no
     * Future-Date-Execution-Confirmation header. A true or false value is sent as that header's
     * text.
     */
    @POST("services/bills/execute-bill-payment")
    suspend fun executeBill(
        @Body requestBody: ExecuteBillPaymentRequest,
        @Header("Future-Date-Execution-Confirmation")
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteBillPaymentResponse>

    @GET("services/bills/unpaid")
    suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse>

    /**
     * identifyTypeValue is marked encoded, so Retrofit inserts it as given without URL-encoding
     * it. Callers must pass an already encoded value, unlike validateAuthorization, which takes
     * the same field raw. A null identifyType omits that parameter.
     */
    @GET("services/bills/unpaid-by-institution")
    suspend fun getUnpaidBillsByInstitution(
        @Query("institutionId") institutionID: String,
        @Query("identifyType") identifyType: String?,
        @Query(value = "identifyTypeValue", encoded = true) identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse>


    @GET("services/bills/last-payments")
    suspend fun lastPayments(
        @Query("institutionId") institutionID: String
    ): BaseResponse<LastPaymentsResponse>


    @POST("services/bills/close-authorization")
    suspend fun closeAuthorization(@Body requestBody: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse>
}
