/*
 * Declares the suspend operations behind an overdraft application: an eligibility check, lookup
 * lists for the form such as jobs, positions, education levels, branches, employment types, civil
 * statuses and residence types, terms and conditions, submission, tracking of existing
 * applications and a customer decision. Apart from canApply, every method returns a nullable
 * BaseResponse, so callers handle a null result as well as the wrapped one.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsRequest
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsResponse
import al.com.bkt.mobile.data.model.overdraft.application.WorkPositionsResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Members fall into three groups: argument-free lookups that fill the form, application operations
 * that take a request body or a caseId, and general content such as FAQ, limits and interest.
 */
interface OverdraftApplicationRepository {

    /**
     * The only call whose result type is non-null, so an implementation cannot report absence here
     * by returning null and must always produce a wrapped response.
     */
    suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse>

    /**
     * From here on, reading data from a result needs a null check first; the nullable type lets an
     * implementation return nothing instead of a wrapper, for example when no response is
     * available.
     */
    suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse>?

    suspend fun getSalaryCustomer(): BaseResponse<SalaryCustomerResponse>?

    suspend fun getCustomerInformation(): BaseResponse<OverdraftCustomerInformation>?

    suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse>?

    suspend fun getJobs(): BaseResponse<JobsResponse>?

    suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse>?

    suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse>?

    suspend fun getBKTBranches(): BaseResponse<BKTBranchesResponse>?

    suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse>?

    suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse>?

    suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse>?

    suspend fun getApplications(): BaseResponse<OverdraftApplicationsResponse>?

    suspend fun applyToOverdraft(body: OverdraftApplicationRequest): BaseResponse<OverdraftApplicationResponse>?

    suspend fun getTermsAndConditionsForAlbania(request: TermsAndConditionsRequest): BaseResponse<TermsAndConditionsResponse>?

    suspend fun getApplicationDetail(caseId: String): BaseResponse<OverdraftApplicationDetailResponse>?

    suspend fun sendCustomerDecision(request: OverdraftSendCustomerDecisionRequest): BaseResponse<OverdraftSendCustomerDecisionResponse>?

    suspend fun getFAQ(): BaseResponse<FAQResponse>?

    suspend fun getLimits(): BaseResponse<LimitsResponse>?
}
