/*
 * Declares the Retrofit endpoints for pensions: plans and FAQs, creating a pension, contract data,
 * contributions, adding funds, auto-deposit setup, modify or close, account and minimum-amount
 * lookups, and sending funds to another holder. Every method is a suspend call that yields a
 * BaseResponse wrapper, and all paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates this interface. Reads use GET with query parameters, and
 * writes use POST with a JSON body. Several reads are keyed by a contract number passed as a query
 * value.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.MyPensionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPlanResponse
import al.com.bkt.mobile.data.model.pension.newpension.detail.PensionFaqResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.CustomerInformationResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PensionService {

    /**
     * Shares the path services/pensions with getPensions, and only the HTTP method tells the two
     * apart, so a path change here does not change the GET unless both are edited.
     */
    @POST("services/pensions")
    suspend fun createPension(@Body request: CreatePensionRequest): BaseResponse<CreatePensionResponse>

    @GET("services/pensions/plans")
    suspend fun getPensionPlans(): BaseResponse<PensionPlanResponse>

    @GET("services/pensions")
    suspend fun getPensions(): BaseResponse<MyPensionsResponse>

    /**
     * Both ids are sent as query parameters, and Retrofit URL-encodes each value; for example,
     * companyId A and planId 7 give services/pensions/plans/faqs?companyId=A&planId=7.
     */
    @GET("services/pensions/plans/faqs")
    suspend fun getPensionFaq(
        @Query("companyId") companyId: String,
        @Query("planId") planId: String
    ): BaseResponse<PensionFaqResponse>

    /**
     * Each map entry becomes one query parameter, so the query the server receives is decided
     * entirely by the caller's map, and an empty map sends the bare path.
     */
    @GET("services/pensions/contract")
    suspend fun pensionContract(@QueryMap queryMap: Map<String, String>): BaseResponse<ContractResponse>

    /**
     * The page is a String and is sent exactly as given, so "2" yields page=2. This is the only
     * method here with a nullable return type, so under Retrofit's suspend support an empty body
     * comes back as null instead of throwing, and callers must handle that case.
     */
    @GET("services/pensions/contributions")
    suspend fun getContributionsList(
        @Query("contractNumber") contractNumber: String,
        @Query("page") page: String
    ): BaseResponse<PensionContributionsResponse>?

    @GET("services/pensions/contributions/pending")
    suspend fun getPendingContributions(@Query("contractNumber") contractNumber: String): BaseResponse<PensionContributionsResponse>

    @POST("services/pensions/add-funds")
    suspend fun addPensionFund(@Body request: PensionAddFundsRequest): BaseResponse<PensionAddFundsResponse>

    /**
     * The payment types are scoped by companyId, while the auto-deposit frequencies call below
     * takes no parameters at all.
     */
    @GET("services/pensions/auto-deposit/payment-types")
    suspend fun getPensionPaymentTypes(
        @Query("companyId") companyId: String
    ): BaseResponse<AutoDepositPaymentTypeResponse>

    /**
     * Modify and close share one path and one request type, so the path does not decide which
     * action the server takes.
     */
    @POST("services/pensions/standing-instruction")
    suspend fun modifyOrClosePension(@Body request: PensionModifyOrCloseRequest): BaseResponse<PensionModifyOrCloseResponse>

    @GET("services/pensions/auto-deposit/frequencies")
    suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse>

    /**
     * Both Ints become query text; for example, frequency 3 and day 15 give
     * ?paymentFrequency=3&paymentDay=15.
     */
    @GET("services/pensions/auto-deposit/first-payment-day")
    suspend fun getAutoDepositFirstPaymentDay(
        @Query("paymentFrequency") paymentFrequency: Int,
        @Query("paymentDay") paymentDay: Int): BaseResponse<PensionAutoDepositFirstPaymentDayResponse>

    @GET("services/pensions/auto-deposit")
    suspend fun getAutoDepositDetail(
        @Query("contractNumber") contractNumber: String
    ): BaseResponse<PensionAutoDepositDetailResponse>

    /**
     * Returns the dashboard AccountResponse type, the same type as getSendFundsAccounts, so a
     * change to that model affects both account lists and any other code using it.
     */
    @GET("services/pensions/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    @GET("services/pensions/minimum-amount")
    suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse>

    /**
     * Returns the same CustomerInformationResponse as the SSN lookup below, so both lookups give
     * the caller results of one shape.
     */
    @GET("services/pensions/send-funds/customer-information/contract")
    suspend fun getSendFundsCustomerInformationWithContractNumber(
        @Query("contractNumber") contractNumber: String
    ): BaseResponse<CustomerInformationResponse>

    /**
     * Sends the identifier as the ssn query parameter and otherwise mirrors the contract-number
     * lookup above.
     */
    @GET("services/pensions/send-funds/customer-information/ssn")
    suspend fun getSendFundsCustomerInformationWithSSN(
        @Query("ssn") ssn: String
    ): BaseResponse<CustomerInformationResponse>

    @GET("services/pensions/send-funds/accounts")
    suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse>

    /**
     * The transfer itself is sent as a JSON body, and the recipient details come back from the
     * customer-information lookups above.
     */
    @POST("services/pensions/send-funds")
    suspend fun sendFunds(
        @Body request: SendFundsRequest
    ): BaseResponse<SendFundsResponse>
}
