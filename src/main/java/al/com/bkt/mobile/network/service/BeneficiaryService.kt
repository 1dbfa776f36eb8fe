package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.BankInfoResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Create and update share one request type; update goes to its own path.
 */
interface BeneficiaryService {

    @POST("services/beneficiaries")
    suspend fun createBeneficiary(@Body request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>

    @POST("services/beneficiaries/update")
    suspend fun updateBeneficiary(@Body request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>

    /**
     * The type defaults to an empty string, which is still sent as a parameter because it is not
     * null.
     */
    @GET("services/beneficiaries")
    suspend fun getBeneficiariesWithType( @Query("beneficiaryType") type: String? = ""): BaseResponse<BeneficiariesResponse>

    @GET("services/beneficiaries/retrieve")
    suspend fun getBeneficiary(@Query("searchId") searchId: String): BaseResponse<BeneficiaryResponse>

    @GET("services/beneficiaries/search")
    suspend fun searchBeneficiaries( @Query("searchId") searchQuery: String, @Query("beneficiaryType") type: String): BaseResponse<BeneficiariesResponse>

    /**
     * The count goes under its own mostFrequentNumber query name; Retrofit leaves out each null
     * parameter.
     */
    @GET("services/beneficiaries/frequent")
    suspend fun getMostFrequentBeneficiaries(
        @Query("yearPeriod") yearPeriod: String?,
        @Query("mostFrequentNumber") mostFrequentNumber: String?,
        @Query("beneficiaryType") type: String?
        ): BaseResponse<BeneficiariesResponse>

    @GET("services/beneficiaries/with-transfer-type")
    suspend fun getBeneficiariesForTransferType( @Query("transferType") type: String): BaseResponse<BeneficiariesResponse>

    /**
     * Deleting needs both the id and its beneficiaryType.
     */
    @DELETE("services/beneficiaries")
    suspend fun deleteBeneficiary( @Query("id") beneficiaryId: String, @Query("beneficiaryType") beneficiaryType: String): BaseResponse<DeleteBeneficiaryResponse>

    /**
     * Validate an IBAN and retrieve beneficiary details
     * @param ibanCode IBAN code to validate
     * @param type Transfer type code
     * @param beneficiaryId Beneficiary ID (optional)
     */
    @GET("services/iban")
    suspend fun checkIban(
        @Query("iban") ibanCode: String,
        @Query("type") type: String,
        @Query("beneficiaryBankCountryCode") beneficiaryBankCountryCode: String?,
        @Query("isUpdate") isUpdate: Boolean,
        @Query("beneficiaryId") beneficiaryId: String?
    ): BaseResponse<IbanResponse>

    /**
     * Get the main account currencies for the given IBAN.
     * @param iban IBAN (main account)
     * @param bankCountry Optional bank country code
     * @param type Transfer type code
     */
    @GET("services/beneficiaries/main-account/iban")
    suspend fun checkIbanMainAccountCurrencies(
        @Query("iban") iban: String,
        @Query("bankCountry") bankCountry: String?,
        @Query("type") type: String
    ): BaseResponse<IbanMainAccountsResponse>

    /**
     * Looks up bank details from the SWIFT code alone.
     */
    @GET("services/bank/info")
    suspend fun getBankInfoBySwiftCode(@Query("swiftCode") swiftCode: String): BaseResponse<BankInfoResponse>

    /**
     * The amount is sent with the mobile number, and a null currency is left out of the query.
     */
    @GET("services/beneficiaries/main-account/by-mobile-number")
    suspend fun getMainAccountByMobileNumber(
        @Query("mobileNumber") mobileNumber: String,
        @Query("amount") amount: Double,
        @Query("currency") currency: String?
    ): BaseResponse<MainAccountByMobileResponse>

    /**
     * The server matches the accounts on the free-text search value.
     */
    @GET("services/beneficiaries/main-account/currency")
    suspend fun getBeneficiaryMainAccounts(
        @Query("searchValue") searchValue: String
    ): BaseResponse<BeneficiaryMainAccountsResponse>
    /**
     * Get transactions for a specific beneficiary
     * @param beneficiaryId The ID of the beneficiary
     * @return List of transactions for that beneficiary
     */
    @GET("services/beneficiary/transactions")
    suspend fun getBeneficiaryTransactions(
        @Query("id") beneficiaryId: String
    ): BaseResponse<BeneficiaryTransactionsResponse>

    /**
     * Get beneficiaries with paging and search functionality
     * Uses the endpoint: GET /services/beneficiaries/with-page
     *
     * @param beneficiaryType Type of beneficiary (required)
     * @param pageNumber Page number
     * @param searchValue Search value for beneficiary names
     * @param pageSize Page size
     * @return Paged list of beneficiaries
     */
    @GET("services/beneficiaries/with-page")
    suspend fun getBeneficiariesWithPaging(
        @Query("beneficiaryType") beneficiaryType: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("searchValue") searchValue: String,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<BeneficiariesResponse>
}
