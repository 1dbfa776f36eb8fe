/*
 * Declares the Retrofit endpoints behind the credit card application flow, and Retrofit generates
 * their implementation. Every method is a suspend call, so it runs only from a coroutine or
 * another suspend function, and it yields the decoded body wrapped in BaseResponse. Most methods
 * are parameterless GETs that read the user's applications, eligibility, limit and statement
 * options and the lookup lists for form fields. Three POSTs send an interest-rate request, a new
 * application and a customer decision. All paths are relative with no leading slash, so they
 * resolve under the base URL's path rather than replacing it.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CivilStatusesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreateCardApplicationRequest
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreateCardApplicationResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationCanApplyResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationCardLimitsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationCardStatementsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationGetAccountsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationGetCardTypesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationMinMaxCardLimitsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationPaymentLimitsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardApplicationSalaryCustomerResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardBranchesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreditCardCustomerInformationDto
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CustomerJobPositionResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CustomerJobProfessionResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CustomerJobSectorResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.EducationLevelsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.EffectiveInterestRateRequest
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.InterestRatesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.MyCreditCardApplicationDetailResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.MyCreditCardApplicationsResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.ResidentTypesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.SendCustomerDecisionRequest
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.SendCustomerDecisionResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.WorkAlbanianCitiesResponse
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.WorkCountriesResponse
import al.com.bkt.mobile.network.model.cards.credit.statuschecker.HasCreditCardApplicationResponse
import al.com.bkt.mobile.network.model.currency.IncomeCurrenciesResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * With a suspend method that returns the body type, Retrofit raises an HttpException for a non-2xx
 * status and an IOException for a transport failure, so callers of any method here need to handle
 * both.
 */
interface CreditCardApplicationService {

    /**
     * The same path also serves createCardApplication; the two calls differ only by HTTP method,
     * GET here and POST there.
     */
    @GET("services/cards/credit/application")
    suspend fun getMyCreditCardApplications(): BaseResponse<MyCreditCardApplicationsResponse>

    @GET("services/cards/credit/application/can-apply")
    suspend fun capApply(): BaseResponse<CreditCardApplicationCanApplyResponse>

    @GET("services/cards/credit/application/existing")
    suspend fun hasCreditCardApplication(): BaseResponse<HasCreditCardApplicationResponse>

    /**
     * Minimum-maximum, payment and online limits come from three sibling paths under limits/, and
     * each path has its own response type.
     */
    @GET("services/cards/credit/application/limits/minimum-maximum")
    suspend fun getMinMaxLimits(): BaseResponse<CreditCardApplicationMinMaxCardLimitsResponse>

    @GET("services/cards/credit/application/limits/payment")
    suspend fun getPaymentLimits(): BaseResponse<CreditCardApplicationPaymentLimitsResponse>

    @GET("services/cards/credit/application/limits/online")
    suspend fun getOnlineLimits(): BaseResponse<CreditCardApplicationCardLimitsResponse>

    @GET("services/cards/credit/application/statements/options")
    suspend fun getStatements(): BaseResponse<CreditCardApplicationCardStatementsResponse>

    @GET("services/cards/credit/application/accounts")
    suspend fun getAccounts(): BaseResponse<CreditCardApplicationGetAccountsResponse>

    @GET("services/cards/credit/application/card-types")
    suspend fun getCardTypes(): BaseResponse<CreditCardApplicationGetCardTypesResponse>

    /**
     * Retrofit appends caseId as ?caseId=<value> and URL-encodes it. For example, "a&b" is sent as
     * caseId=a%26b, so the value cannot split into a second query parameter.
     */
    @GET("services/cards/credit/application/detail")
    suspend fun getMyCreditCardApplicationDetails(@Query("caseId") caseId: String): BaseResponse<MyCreditCardApplicationDetailResponse>

    @GET("services/cards/credit/application/customer")
    suspend fun getCustomerInformation(): BaseResponse<CreditCardCustomerInformationDto>

    /**
     * Professions, sectors and positions are three separate parameterless lookups, so none of
     * these calls can narrow one list by a choice made in another.
     */
    @GET("services/cards/credit/application/job/professions")
    suspend fun getCustomerJobProfessions(): BaseResponse<CustomerJobProfessionResponse>

    @GET("services/cards/credit/application/job/sectors")
    suspend fun getCustomerJobSectors(): BaseResponse<CustomerJobSectorResponse>

    @GET("services/cards/credit/application/job/positions")
    suspend fun getCustomerJobPositions(): BaseResponse<CustomerJobPositionResponse>

    /**
     * The lookups from here to getBranches follow the same pattern: a parameterless GET under the
     * application path with its own response type.
     */
    @GET("services/cards/credit/application/education-levels")
    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>

    @GET("services/cards/credit/application/civil-statuses")
    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>

    @GET("services/cards/credit/application/salary")
    suspend fun getSalaryCustomer(): BaseResponse<CreditCardApplicationSalaryCustomerResponse>

    @GET("services/cards/credit/application/income-currencies")
    suspend fun getIncomeCurrencies(): BaseResponse<IncomeCurrenciesResponse>

    @GET("services/cards/credit/application/cities")
    suspend fun getWorkAlbanianCities(): BaseResponse<WorkAlbanianCitiesResponse>

    @GET("services/cards/credit/application/countries")
    suspend fun getWorkCountries(): BaseResponse<WorkCountriesResponse>

    @GET("services/cards/credit/application/resident-types")
    suspend fun getResidentTypes(): BaseResponse<ResidentTypesResponse>

    @GET("services/cards/credit/application/branches")
    suspend fun getBranches() : BaseResponse<CreditCardBranchesResponse>

    /**
     * Despite the get prefix, this is a POST. The Retrofit instance's converter serializes
     * EffectiveInterestRateRequest into the body, and nothing is sent as a query.
     */
    @POST("services/cards/credit/application/effective-interest-rate")
    suspend fun getEffectiveInterestRate(
        @Body request: EffectiveInterestRateRequest
    ): BaseResponse<InterestRatesResponse>

    /**
     * This path sits outside cards/credit/application. All three values are Strings, so the caller
     * chooses their format. Retrofit appends them in parameter order and URL-encodes them; for
     * example, amount "1000" and effectiveInterestRate "12.5" become
     * ?amount=1000&effectiveInterestRate=12.5&date=<date>.
     */
    @GET("services/terms-and-conditions/credit-card")
    suspend fun getTermsAndConditions(
        @Query("amount") amount: String,
        @Query("effectiveInterestRate") effectiveInterestRate: String,
        @Query("date") date: String
    ): BaseResponse<DocumentResponse>

    /**
     * This POST shares its path with getMyCreditCardApplications and sends the request as the
     * body.
     */
    @POST("services/cards/credit/application")
    suspend fun createCardApplication(
        @Body request: CreateCardApplicationRequest
    ): BaseResponse<CreateCardApplicationResponse>

    /**
     * Sends the SendCustomerDecisionRequest as the POST body to the send-decision path.
     */
    @POST("services/cards/credit/application/send-decision")
    suspend fun sendCustomerDecision(@Body request: SendCustomerDecisionRequest): BaseResponse<SendCustomerDecisionResponse>
}
