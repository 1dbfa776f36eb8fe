/*
 * Declares the Retrofit endpoints for insurance: listing policies and downloading a policy file,
 * vehicle and property lookups, FAQs and terms, quote retrieval, paying for a policy and browsing
 * categories. Categories, subcategories and subcategory parameters each come as a pair: a public/
 * path that takes caller-supplied headers and a services/ path without them. Lookups send their
 * inputs as query strings, while quotes and payment post request bodies.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentRequest
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentResponse
import al.com.bkt.mobile.data.model.insurance.InsurancePolicyResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.InsurancesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceAdministrativeZonesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceCadastralZonesResponse
import al.com.bkt.mobile.data.model.insurance.QuoteFaqResponse
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.TermsConditionsResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface InsuranceService {
    @GET("services/insurances")
    suspend fun getMyInsurances(): BaseResponse<InsurancesResponse>

    /**
     * The policy file comes back deserialized inside the wrapped response type, not as a raw byte
     * stream.
     */
    @GET("services/insurances/file")
    suspend fun downloadPolicy(@Query("policyId") policyId: String): BaseResponse<InsurancePolicyResponse>

    // vehicle car insurance
    @GET("services/insurances/vehicle/detail")
    suspend fun getVehicleDetail(@Query("plate") plate: String, @Query("vin") vin: String ): BaseResponse<VehicleDetailInfo>

    @GET("services/insurances/vehicle/chassis")
    suspend fun retrieveVehicleChassis(@Query("plate") plate: String): BaseResponse<VehicleChassisResponse>

    /**
     * The social security number travels in the URL query string. isVehicleInsurance is sent as
     * "true" or "false", so one endpoint covers both cases.
     */
    @GET("services/insurances/customer-detail")
    suspend fun retrieveCustomerDetails(
        @Query("socialSecurityNumber") ssn: String,
        @Query("isVehicleInsurance") isVehicleInsurance: Boolean
    ): BaseResponse<CustomerDetailResponse>

    // property insurance
    @GET("services/insurances/cities/home")
    suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse>

    @GET("services/insurances/cities/cadastral-zones")
    suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse>

    /**
     * searchCity is nullable, and passing null drops the searchCity parameter, so the request goes
     * to cities/zones with no query string.
     */
    @GET("services/insurances/cities/zones")
    suspend fun getPropertyInsuranceAdministrativeZones(@Query("searchCity") searchCity: String?): BaseResponse<PropertyInsuranceAdministrativeZonesResponse>

    // insurance FAQs
    @GET("services/insurances/faqs")
    suspend fun getQuoteFaqs(
        @Query("quoteId") quoteId: String,
        @Query("companyId") companyId: String
    ): BaseResponse<QuoteFaqResponse>

    // insurance Info
    @GET("services/insurances/terms-and-conditions")
    suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse>

    // quotes
    @POST("services/insurances/quotes")
    suspend fun getQuotes(@Body requestBody: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse>

    // insurance payment
    @GET("services/insurances/payment/accounts")
    suspend fun getAccounts(@Query("currency") currency: String?): BaseResponse<AccountResponse>

    /**
     * A non-2xx reply makes this suspend call throw HttpException instead of returning the
     * wrapper, so a payment the server rejects with an error status has to be handled as an
     * exception.
     */
    @POST("services/insurances/payment/execute")
    suspend fun executePayment(@Body requestBody: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse>

    // vehicle insurance cities
    @GET("services/insurances/cities/car")
    suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse>


    // ---- insurance categories, public and authenticated ----
    @GET("public/services/insurance/categories")
    suspend fun getPublicInsuranceCategories(@HeaderMap headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse>

    /**
     * This is the counterpart of getPublicInsuranceCategories: it has the same response type but
     * no header map, and its path sits under services/insurance instead of
     * public/services/insurance.
     */
    @GET("services/insurance/categories")
    suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse>

    /**
     * Retrofit adds every header-map entry to the request, and the Map<String, String> type
     * already rules out the null keys and values it would reject.
     */
    @GET("public/services/insurance/sub-categories")
    suspend fun getPublicInsuranceSubCategories(
        @Query("categoryId") categoryId: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<InsuranceSubCategoriesResponse>

    @GET("services/insurance/sub-categories")
    suspend fun getInsuranceSubCategories(@Query("categoryId") categoryId: String): BaseResponse<InsuranceSubCategoriesResponse>

    /**
     * The query key is subcategoryId, spelled the same as in the authenticated variant, while the
     * headers come from the caller.
     */
    @GET("public/services/insurance/sub-category/parameters")
    suspend fun getPublicInsuranceSubCategoryParameters(@Query("subcategoryId")  subcategoryId: String, @HeaderMap headers: Map<String, String>): BaseResponse<InsuranceParameters>

    /**
     * Returns the same InsuranceParameters type as the public variant, so one parser handles both
     * paths.
     */
    @GET("services/insurance/sub-category/parameters")
    suspend fun getInsuranceSubCategoryParameters(@Query("subcategoryId") subcategoryId: String): BaseResponse<InsuranceParameters>
}
