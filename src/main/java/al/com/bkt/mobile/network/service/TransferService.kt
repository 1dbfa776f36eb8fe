/*
 * Declares the Retrofit endpoints behind bank transfers. They cover reference data (countries,
 * purposes and their sub-categories, fee options, customer and beneficiary classifications,
 * regulatory details), account and balance lookups, transfer execution, deposits and money-request
 * approval. Every call suspends and returns its payload in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.Deposit
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.model.transfers.FeeOptionsResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CustomerClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.RegulatoryReportResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferService {


    @GET("services/transfers/countries")
    suspend fun getCountries(): BaseResponse<Countries>

    @GET("services/transfers/purposes")
    suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse>

    @GET("services/transfers/fee-payment-options")
    suspend fun getFeePaymentOptions(
        @Query("transferSubCategory") transferSubcategory: String,
        @Query("currency") currency: String
    ): BaseResponse<FeeOptionsResponse>

    /**
     * purposeCategoryCode is sent under the query name purposeCode.
     */
    @GET("services/transfers/purposes/sub-categories")
    suspend fun getTransferPurposesSubcategories(
        @Query("purposeCode") purposeCategoryCode: String,
    ): BaseResponse<InternationalTransferPurposeSubCategoriesResponse>

    /**
     * currency is nullable. When it is null, Retrofit omits it and sends only transferSubcategory.
     */
    @GET("services/transfers/accounts")
    suspend fun getTransferAccounts(
        @Query("transferSubcategory") transferSubcategory: String,
        @Query("currency") currency: String?
    ): BaseResponse<AccountResponse>

    @GET("services/transfers/customer-classifications")
    suspend fun getCustomerClassifications(): BaseResponse<CustomerClassificationResponse>

    @GET("services/transfers/beneficiary-classifications")
    suspend fun getBeneficiaryClassifications(): BaseResponse<BeneficiaryClassificationResponse>

    /**
     * Internal purposes are requested for a given iban, unlike the unfiltered list from
     * getTransferPurposes.
     */
    @GET("services/transfers/purposes/internal")
    suspend fun getInternalTransferPurposes(
        @Query("iban") iban: String
    ): BaseResponse<InternalTransferPurposesResponse>

    /**
     * All three parameters are required, and accountNumberOrIban carries either form in a single
     * query field.
     */
    @GET("services/transfers/regulatory-reporting-details")
    suspend fun getRegulatoryReport(
        @Query("transferType") transferType: String,
        @Query("accountNumberOrIban") accountNumberOrIban: String,
        @Query("country") country: String
    ): BaseResponse<RegulatoryReportResponse>

    /**
     * As in the fine and uniref payments, a null dateConfirmation omits the
     * Future-Date-Execution-Confirmation header, while true sends it.
     */
    @POST("services/transfers/execute-transfer")
    suspend fun executeTransfer(
        @Body requestBody: ExecuteTransferRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteTransferResponse>

    /**
     * This path carries an api/v1 prefix that the other paths lack, and Retrofit resolves it
     * against the same base URL. The payload is a bare list of Deposit.
     */
    @GET("api/v1/services/deposits")
    suspend fun getDeposits(): BaseResponse<List<Deposit>>

    /**
     * Retrofit writes amount with Double.toString. For example, 250.5 goes out as
     * transactionAmount=250.5 and 20000000.0 goes out as 2.0E7.
     */
    @GET("services/accounts/check-balance")
    suspend fun checkBalance(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") amount: Double
    ): BaseResponse<CheckBalanceResponse>

    /**
     * Approving a money request is a POST whose only input is the MoneyApproveRequest body.
     */
    @POST("services/transfers/money-requests/approve")
    suspend fun approve(@Body request: MoneyApproveRequest): BaseResponse<MoneyApproveResponse>
}
