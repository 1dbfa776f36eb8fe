/*
 * Delegates education-fee payments and lookups to the injected EducationService and returns each
 * BaseResponse untouched. getFaculties takes a university and getServices an institution code,
 * each a plain String forwarded unchanged. The repository enforces no call order and holds no
 * state.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.EducationService

class EducationRepositoryImpl(
    private val service: EducationService
) : EducationRepository {

    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    /**
     * dateConfirmation is nullable and passed through as is, so null, true and false all reach the
     * service; no default is substituted here.
     */
    override suspend fun executePayment(
        requestBody: ExecutePaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecutePaymentResponse> {
        return service.executePayment(requestBody, dateConfirmation)
    }

    override suspend fun getUniversities(): BaseResponse<UniversitiesResponse> {
        return service.getUniversities()
    }

    override suspend fun getFaculties(university: String): BaseResponse<FacultiesResponse> {
        return service.getFaculties(university)
    }

    override suspend fun getServices(institutionCode: String): BaseResponse<ServicesResponse> {
        return service.getServices(institutionCode)
    }
}
