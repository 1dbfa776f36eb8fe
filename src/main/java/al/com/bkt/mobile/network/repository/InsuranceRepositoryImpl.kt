/*
 * Implements InsuranceRepository as a thin pass-through over the InsuranceService given to the
 * constructor. Each method suspends, calls the service method with the same purpose using the same
 * arguments in the same order, and returns the resulting BaseResponse untouched. Nothing is
 * cached, mapped or validated here, and any exception the service throws reaches the caller
 * unchanged. Callers chain the calls themselves, for example categories, then subcategories by
 * category id, then subcategory parameters, quotes and payment; this class enforces no such order.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.InsuranceService

/**
 * The injected service is the only field, so the class keeps no mutable state between calls.
 */
class InsuranceRepositoryImpl(
    private val insuranceService: InsuranceService
) : InsuranceRepository {

    /**
     * The policy id is forwarded verbatim; it is not checked for emptiness here, and the returned
     * policy content is not interpreted.
     */
    override suspend fun downloadPolicy(policyId: String): BaseResponse<InsurancePolicyResponse> {
        return insuranceService.downloadPolicy(policyId)
    }

    /**
     * No validation or retry happens here, so a failed payment call surfaces to the caller, and
     * any resend is the caller's choice.
     */
    override suspend fun executePayment(requestBody: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse> {
        return insuranceService.executePayment(requestBody)
    }

    /**
     * A null currency is passed on as null rather than replaced by a default, so whatever null
     * means is decided by the service.
     */
    override suspend fun getAccounts(currency: String?): BaseResponse<AccountResponse> {
        return insuranceService.getAccounts(currency)
    }

    override suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse> {
        return insuranceService.getInsuranceCategories()
    }

    override suspend fun getInsuranceSubCategories(categoryId: String): BaseResponse<InsuranceSubCategoriesResponse> {
        return insuranceService.getInsuranceSubCategories(categoryId)
    }

    /**
     * The repository spells Subcategory while the service spells SubCategory; the same id goes
     * through and the result comes back unchanged.
     */
    override suspend fun getInsuranceSubcategoryParameters(id: String): BaseResponse<InsuranceParameters> {
        return insuranceService.getInsuranceSubCategoryParameters(id)
    }

    override suspend fun getMyInsurances(): BaseResponse<InsurancesResponse> {
        return insuranceService.getMyInsurances()
    }

    /**
     * searchCity may be null and is forwarded as is, with no trimming or filtering on this side.
     */
    override suspend fun getPropertyInsuranceAdministrativeZones(searchCity: String?): BaseResponse<PropertyInsuranceAdministrativeZonesResponse> {
        return insuranceService.getPropertyInsuranceAdministrativeZones(searchCity)
    }

    override suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse> {
        return insuranceService.getPropertyInsuranceCadastralZones()
    }

    override suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse> {
        return insuranceService.getPropertyInsuranceCities()
    }

    /**
     * The public variants take a headers map from the caller and forward it unchanged; no headers
     * are added here, so anything the request needs must already be in the map.
     */
    override suspend fun getPublicInsuranceCategories(headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse> {
        return insuranceService.getPublicInsuranceCategories(headers)
    }

    override suspend fun getPublicInsuranceSubCategories(
        categoryId: String,
        headers: Map<String, String>
    ): BaseResponse<InsuranceSubCategoriesResponse> {
        return insuranceService.getPublicInsuranceSubCategories(categoryId, headers)
    }

    override suspend fun getPublicInsuranceSubcategoryParameters(
        id: String,
        headers: Map<String, String>
    ): BaseResponse<InsuranceParameters> {
        return insuranceService.getPublicInsuranceSubCategoryParameters(id, headers)
    }

    /**
     * Both ids are Strings passed by position, quoteId first and companyId second, so a swapped
     * order would still compile but send each id in the other's place.
     */
    override suspend fun getQuoteFaqs(quoteId: String, companyId: String): BaseResponse<QuoteFaqResponse> {
        return insuranceService.getQuoteFaqs(quoteId, companyId)
    }

    override suspend fun getQuotes(request: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse> {
        return insuranceService.getQuotes(request)
    }

    override suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse> {
        return insuranceService.getTermsConditions()
    }

    /**
     * Plate and vin are both Strings passed by position, so their order must match the service's
     * parameter order.
     */
    override suspend fun getVehicleDetail(
        plate: String,
        vin: String
    ): BaseResponse<VehicleDetailInfo> {
        return insuranceService.getVehicleDetail(plate, vin)
    }

    /**
     * Returns the same InsuranceCitiesResponse type as getPropertyInsuranceCities but through a
     * separate service call, so the two city lists are neither shared nor merged here.
     */
    override suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse> {
        return insuranceService.getVehicleInsuranceCities()
    }

    override suspend fun retrieveCustomerDetails(
            customerNumber: String,
            isVehicleInsurance: Boolean,
        ): BaseResponse<CustomerDetailResponse> {
        // The flag is passed through unchanged; this class does not branch on it.
        return insuranceService.retrieveCustomerDetails(
            customerNumber,
            isVehicleInsurance
        )
    }

    override suspend fun retrieveVehicleChassis(plate: String): BaseResponse<VehicleChassisResponse> {
        return insuranceService.retrieveVehicleChassis(plate)
    }

}
