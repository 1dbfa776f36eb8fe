/*
 * Adapts OverdraftApplicationService to OverdraftApplicationRepository for the overdraft
 * application flow. It covers eligibility and customer data, form lookup lists such as civil
 * statuses, jobs and branches, terms and conditions, submission, application tracking, the
 * customer's decision and interest. Every method is a one-line delegation that returns the
 * service's BaseResponse unchanged, and several repository names map to differently named service
 * calls. Only getTermsAndConditionsForAlbania reshapes its input, spreading the request object
 * into separate named arguments. The injected service is the only state.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OverdraftApplicationService

class OverdraftApplicationRepositoryImp(private val service: OverdraftApplicationService) :
    OverdraftApplicationRepository {
    /**
     * The repository and service names differ here: salary customer data comes from
     * getSalaryAccount.
     */
    override suspend fun getSalaryCustomer(): BaseResponse<SalaryCustomerResponse> {
        return service.getSalaryAccount()
    }

    /**
     * Customer information is read through getPersonalInformation.
     */
    override suspend fun getCustomerInformation(): BaseResponse<OverdraftCustomerInformation> {
        return service.getPersonalInformation()
    }

    /**
     * Branches come from the service's getBranches.
     */
    override suspend fun getBKTBranches(): BaseResponse<BKTBranchesResponse> {
        return service.getBranches()
    }

    override suspend fun getGeneralInformation(): BaseResponse<GeneralInformationResponse> {
        return service.getGeneralInformation()
    }

    /**
     * Limits come from getOverdraftLimits.
     */
    override suspend fun getLimits(): BaseResponse<LimitsResponse> {
        return service.getOverdraftLimits()
    }

    /**
     * The lookups from here through getWorkPositions take no arguments and forward to service
     * methods of the same name.
     */
    override suspend fun getCivilStatuses(): BaseResponse<CivilStatusesResponse> {
        return service.getCivilStatuses()
    }

    override suspend fun getEducationLevels(): BaseResponse<EducationLevelsResponse> {
        return service.getEducationLevels()
    }

    override suspend fun getHomeResidentTypes(): BaseResponse<HomeResidentTypesResponse> {
        return service.getHomeResidentTypes()
    }

    override suspend fun getFAQ(): BaseResponse<FAQResponse> {
        return service.getFAQ()
    }

    override suspend fun getEmploymentTypes(): BaseResponse<EmploymentTypesResponse> {
        return service.getEmploymentTypes()
    }

    override suspend fun getJobs(): BaseResponse<JobsResponse> {
        return service.getJobs()
    }

    override suspend fun getWorkPositions(): BaseResponse<WorkPositionsResponse> {
        return service.getWorkPositions()
    }
    /**
     * The eligibility result is returned as it is, with no gating at this layer.
     */
    override suspend fun canApply(): BaseResponse<OverdraftApplicationCanApplyResponse> {
        return service.canApply()
    }

    /**
     * The application body is sent unchanged, and nothing here checks canApply first.
     */
    override suspend fun applyToOverdraft(body: OverdraftApplicationRequest): BaseResponse<OverdraftApplicationResponse> {
        return service.applyToOverdraft(body)
    }

    /**
     * Named arguments tie each request field to the service parameter of the same name, so
     * reordering fields such as firstName and lastName cannot mix them up. A field added to the
     * request is ignored unless it is also added here.
     */
    override suspend fun getTermsAndConditionsForAlbania(request: TermsAndConditionsRequest): BaseResponse<TermsAndConditionsResponse> {
        return service.getTermsAndConditionsForAlbania(
            city = request.city,
            fatherName = request.fatherName,
            firstName = request.firstName,
            lastName = request.lastName,
            birthDate = request.birthDate,
            ssn = request.ssn
        )
    }

    override suspend fun getApplications(): BaseResponse<OverdraftApplicationsResponse> {
        return service.getApplications()
    }

    /**
     * caseId identifies one application and is passed through as given.
     */
    override suspend fun getApplicationDetail(caseId: String): BaseResponse<OverdraftApplicationDetailResponse> {
        return service.getApplicationDetail(caseId)
    }

    /**
     * The decision request is forwarded unchanged.
     */
    override suspend fun sendCustomerDecision(request: OverdraftSendCustomerDecisionRequest): BaseResponse<OverdraftSendCustomerDecisionResponse> {
        return service.sendCustomerDecision(request)
    }

    /**
     * Interest data needs no arguments.
     */
    override suspend fun getOverdraftInterest(): BaseResponse<OverdraftInterestResponse> {
        return service.getOverdraftInterest()
    }
}
