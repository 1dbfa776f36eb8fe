/*
 * Declares the Retrofit calls for the super loan flow. These cover eligibility and amount limits,
 * reference lists for the application form, submitting an application, listing applications and
 * their details, and reviewing, selecting or rejecting offers. Most methods are parameterless
 * GETs. caseId and branchId are the only query inputs, and three POSTs send a request body. Each
 * method is independent here, and any order between calls is kept by the callers.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse
import al.com.bkt.mobile.network.model.superloan.ApplicationDetailResponse
import al.com.bkt.mobile.network.model.superloan.CivilStatusesResponse
import al.com.bkt.mobile.network.model.superloan.CustomerAdditionalInfoResponse
import al.com.bkt.mobile.network.model.superloan.EducationLevelsResponse
import al.com.bkt.mobile.network.model.superloan.FaqResponse
import al.com.bkt.mobile.network.model.superloan.IncomeCurrenciesResponse
import al.com.bkt.mobile.network.model.superloan.InstallmentDaysResponse
import al.com.bkt.mobile.network.model.superloan.InterestTypeResponse
import al.com.bkt.mobile.network.model.superloan.JobTitlesResponse
import al.com.bkt.mobile.network.model.superloan.LoanOffersResponse
import al.com.bkt.mobile.network.model.superloan.LoanPurposeResponse
import al.com.bkt.mobile.network.model.superloan.PageContentResponse
import al.com.bkt.mobile.network.model.superloan.RejectOfferRequest
import al.com.bkt.mobile.network.model.superloan.ResidentialStatusesResponse
import al.com.bkt.mobile.network.model.superloan.SalaryInformationResponse
import al.com.bkt.mobile.network.model.superloan.SelectOfferRequest
import al.com.bkt.mobile.network.model.superloan.SuperLoanApplicationRequest
import al.com.bkt.mobile.network.model.superloan.SuperLoanApplicationResponse
import al.com.bkt.mobile.network.model.superloan.SuperLoanApplicationsResponse
import al.com.bkt.mobile.network.model.superloan.SuperLoanBranchResponse
import al.com.bkt.mobile.network.model.superloan.SuperLoanCanApplyResponse
import al.com.bkt.mobile.network.model.superloan.SuperLoanLimitResponse
import al.com.bkt.mobile.network.model.superloan.WorkingSectorsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A const top-level string equal to the interface's simple name; because it is const, it can
 * appear in annotation arguments.
 */
const val SUPER_LOAN_SERVICE = "SuperLoanService"

/**
 * The applications method writes out the full package of SuperLoanApplicationsResponse even though
 * that class is imported, so both forms name the same class.
 */
interface SuperLoanService {

    /**
     * A POST to the root path submits an application, while a GET on that same path is
     * applications(), so the HTTP method alone tells the two apart.
     */
    @POST("services/loans/super")
    suspend fun applyForLoan(
        @Body requestBody: SuperLoanApplicationRequest
    ): BaseResponse<SuperLoanApplicationResponse>

    /**
     * Like the other parameterless GETs below, this sends no query or body, so the request is
     * identified by its path alone.
     */
    @GET("services/loans/super/types")
    suspend fun interestTypes(): BaseResponse<InterestTypeResponse>

    @GET("services/loans/super/purposes")
    suspend fun loanPurposes(): BaseResponse<LoanPurposeResponse>

    @GET("services/loans/super/days")
    suspend fun installmentDays(): BaseResponse<InstallmentDaysResponse>

    /** Super loan applications */
    @GET("services/loans/super")
    suspend fun applications(): BaseResponse<al.com.bkt.mobile.network.model.superloan.SuperLoanApplicationsResponse>

    /** Detajet e nje case - GET /case-details endpoint */
    @GET("services/loans/super/case-details")
    suspend fun applicationDetails(@Query("caseId") caseId: String): BaseResponse<ApplicationDetailResponse>

    /** Limits for loan amount */
    @GET("services/loans/super/min-max-amount")
    suspend fun getLoanAmountLimits(): BaseResponse<SuperLoanLimitResponse>

    /**Terms and conditions */
    @GET("services/loans/super/terms-and-conditions")
    suspend fun termsAndConditions(@Query("branchId") branchId: String): BaseResponse<DocumentResponse>

    /**Check if customer is eligible */
    @GET("services/loans/super/can-apply")
    suspend fun canApply(): BaseResponse<SuperLoanCanApplyResponse>

    /**branches*/
    @GET("services/loans/super/branches")
    suspend fun branches(): BaseResponse<SuperLoanBranchResponse>

    /**faq */
    @GET("services/loans/super/faqs")
    suspend fun faq(): BaseResponse<FaqResponse>

    /**
     * The response payload is typed Any, so the converter decides what object comes back, and
     * callers can rely only on the BaseResponse wrapper; selectOffer works the same way.
     */
    @POST("services/loans/super/reject-offer")
    suspend fun rejectOffers(@Body requestBody: RejectOfferRequest): BaseResponse<Any>


    /**
     * offers and applicationDetails both take caseId as a String query value; an empty id is still
     * sent, as caseId= with nothing after it.
     */
    @GET("services/loans/super/offers")
    suspend fun offers(@Query("caseId") caseId: String): BaseResponse<LoanOffersResponse>

    /**
     * educationLevels, civilStatuses and residentialStatuses, like jobTitles and workingSectors
     * further down, each fetch their own response type with no parameters.
     */
    @GET("services/loans/super/education-levels")
    suspend fun educationLevels(): BaseResponse<EducationLevelsResponse>

    @GET("services/loans/super/civil-statuses")
    suspend fun civilStatuses(): BaseResponse<CivilStatusesResponse>

    @GET("services/loans/super/residential-statuses")
    suspend fun residentialStatuses(): BaseResponse<ResidentialStatusesResponse>

    /** Get customer additional info */
    @GET("services/loans/super/additional-customer-info")
    suspend fun getAdditionalInfoOfCustomer(): BaseResponse<CustomerAdditionalInfoResponse>

    /**
     * salaryInformation and currencies take no input, so any customer-specific data they return
     * must come from the request context rather than from arguments.
     */
    @GET("services/loans/super/salary-info")
    suspend fun salaryInformation(): BaseResponse<SalaryInformationResponse>

    @GET("services/loans/super/income-currencies")
    suspend fun currencies(): BaseResponse<IncomeCurrenciesResponse>

    @GET("services/loans/super/job-titles")
    suspend fun jobTitles(): BaseResponse<JobTitlesResponse>

    @GET("services/loans/super/working-sectors")
    suspend fun workingSectors(): BaseResponse<WorkingSectorsResponse>

    /** Page contents */
    @GET("services/loans/super/pages")
    suspend fun pageContents(): BaseResponse<PageContentResponse>

    /**
     * Posts the chosen offer to the send-offer path; as with rejectOffers, the payload is typed
     * Any.
     */
    @POST("services/loans/super/send-offer")
    suspend fun selectOffer(@Body requestBody: SelectOfferRequest): BaseResponse<Any>

}
