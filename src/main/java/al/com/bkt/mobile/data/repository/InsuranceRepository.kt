/*
 * Serves an insurance purchase flow with suspending calls: category and subcategory browsing,
 * vehicle and property lookups, customer details, quote retrieval with FAQs, terms, payment and
 * policy download, plus the customer's existing insurances. The browsing calls come in two forms,
 * a plain one and a Public one that takes an explicit header map. Every method returns its model
 * wrapped in BaseResponse, and the interface imposes no order between calls.
 */
package al.com.bkt.mobile.data.repository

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

interface InsuranceRepository {
    /**
     * currency is optional and is null when omitted.
     */
    suspend fun getAccounts(currency: String? = null): BaseResponse<AccountResponse>
    suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse>
    suspend fun downloadPolicy(policyId: String): BaseResponse<InsurancePolicyResponse>
    suspend fun getInsuranceSubCategories(categoryId: String): BaseResponse<InsuranceSubCategoriesResponse>
    suspend fun getInsuranceSubcategoryParameters(id: String): BaseResponse<InsuranceParameters>
    /**
     * The Public variants mirror the three browsing calls above, but each takes a caller-supplied
     * header map on every call.
     */
    suspend fun getPublicInsuranceCategories(headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse>
    suspend fun getPublicInsuranceSubCategories(
        categoryId: String,
        headers: Map<String, String>
    ): BaseResponse<InsuranceSubCategoriesResponse>

    suspend fun getPublicInsuranceSubcategoryParameters(
        id: String,
        headers: Map<String, String>
    ): BaseResponse<InsuranceParameters>
    suspend fun getMyInsurances(): BaseResponse<InsurancesResponse>
    suspend fun executePayment(requestBody: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse>
    suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse>
    suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse>
    /**
     * Takes only a plate number, while getVehicleDetail below needs a VIN as well.
     */
    suspend fun retrieveVehicleChassis(plate: String): BaseResponse<VehicleChassisResponse>
    suspend fun getVehicleDetail(plate: String, vin: String): BaseResponse<VehicleDetailInfo>
    /**
     * searchCity is nullable but has no default, so callers must pass it, even if the value is
     * null.
     */
    suspend fun getPropertyInsuranceAdministrativeZones(searchCity: String?): BaseResponse<PropertyInsuranceAdministrativeZonesResponse>
    suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse>
    /**
     * One method serves both the vehicle and property cases, chosen by isVehicleInsurance.
     */
    suspend fun retrieveCustomerDetails(customerNumber: String, isVehicleInsurance: Boolean): BaseResponse<CustomerDetailResponse>
    suspend fun getQuotes(request: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse>
    /**
     * Needs both a quote id and a company id, so a quote id alone is not enough to fetch FAQs.
     */
    suspend fun getQuoteFaqs(quoteId: String, companyId: String): BaseResponse<QuoteFaqResponse>
    suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse>
}
