/*
 * Declares the Retrofit endpoints of the overdraft application flow. They cover checking whether
 * the customer may apply, and loading limits, interest, FAQ, personal, salary-account and branch
 * data. They also fetch the reference lists under other-information and the terms and conditions,
 * submit an application, list and detail applications, and send the customer's decision. Each
 * method is a separate suspend request returning BaseResponse, and the interface holds no state
 * and enforces no order.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.overdraft.application.BKTBranchesResponse
import al.com.bkt.mobile.data.model.overdraft.application.CivilStatusesResponse
import al.com.bkt.mobile.data.model.overdraft.application.EducationLevelsResponse
import al.com.bkt.mobile.data.model.overdraft.application.EmploymentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.FAQResponse
import al.com.bkt.mobile.data.model.overdraft.application.GeneralInformationResponse
import al.com.bkt.mobile.data.model.overdraft.application.HomeResidentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.JobsResponse
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationCanApplyResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationDetailResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationsResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftInterestResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionResponse
import al.com.bkt.mobile.data.model.overdraft.application.SalaryCustomerResponse
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsResponse
import al.com.bkt.mobile.data.model.overdraft.application.WorkPositionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OverdraftApplicationService {
    /**
     * Lists the customer's applications. applyToOverdraft posts to this same path, so one resource
     * is read with GET and created with POST.
     */
    @GET("services/overdraft/application")
    suspend fun getApplications(): BaseResponse<OverdraftApplicationsResponse>

	/**
	 * Selects one application by the caseId query parameter. The value is non-null, so the
	 * parameter is always sent.
	 */
	@GET("services/overdraft/application/details")
	suspend fun getApplicationDetail(@Query("caseId") caseId: String): BaseResponse<OverdraftApplicationDetailResponse>

	@GET("services/overdraft/application/limits")
    suspend fun getOverdraftLimits(): BaseResponse<LimitsResponse>

	@GET("services/overdraft/application/faq")
    suspend fun getFAQ(): BaseResponse<FAQResponse>

	@GET("services/overdraft/application/personal-information")
    suspend fun getPersonalInformation(): BaseResponse<OverdraftCustomerInformation>

    @GET("services/overdraft/application/general-information")
    suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse>

	@GET("services/overdraft/application/interest-rate")
    suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse>

	@GET("services/overdraft/application/salary-account")
    suspend fun getSalaryAccount(): BaseResponse<SalaryCustomerResponse>

	@GET("services/overdraft/application/branches")
    suspend fun getBranches(): BaseResponse<BKTBranchesResponse>

	/**
	 * Sits under the terms-and-conditions path, not overdraft/application. All six parameters are
	 * non-null Strings, so each one is always sent as a query value in the request URL.
	 */
	@GET("services/terms-and-conditions/overdraft-application")
    suspend fun getTermsAndConditionsForAlbania(
        @Query("city") city: String,
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String,
        @Query("fatherName") fatherName: String,
        @Query("ssn") ssn: String,
        @Query("birthDate") birthDate: String
    ): BaseResponse<TermsAndConditionsResponse>

	/**
	 * The decision object is serialized as the request body by the converter set on the Retrofit
	 * instance.
	 */
	@POST("services/overdraft/application/send-decision")
    suspend fun sendCustomerDecision(@Body request: OverdraftSendCustomerDecisionRequest): BaseResponse<OverdraftSendCustomerDecisionResponse>

	/**
	 * Reports whether the customer may start an application. Nothing here blocks the other calls
	 * when the answer is no, so any gating is left to callers.
	 */
	@GET("services/overdraft/application/can-apply")
    suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse>

	/**
	 * This call and the next five fetch reference lists from the other-information sub-path. None
	 * takes parameters, and each returns its own response type.
	 */
	@GET("services/overdraft/application/other-information/jobs")
    suspend fun getJobs(): BaseResponse<JobsResponse>

	@GET("services/overdraft/application/other-information/work-positions")
    suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse>

	@GET("services/overdraft/application/other-information/employment-types")
    suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse>

	@GET("services/overdraft/application/other-information/civil-statuses")
    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>

	@GET("services/overdraft/application/other-information/education-levels")
    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>

	@GET("services/overdraft/application/other-information/home-resident-types")
    suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse>

    /**
     * Submits an application to the path that getApplications reads. Because the return type is
     * not a Response wrapper, Retrofit throws HttpException for a non-2xx reply.
     */
    @POST("services/overdraft/application")
    suspend fun applyToOverdraft(@Body requestBody: OverdraftApplicationRequest) : BaseResponse<OverdraftApplicationResponse>
}
