/*
 * Suspending calls for education payments: listing universities, faculties for a university,
 * services for an institution code and accounts, and executing a payment. Each returns a nullable
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface EducationRepository {
    
    /**
     * executePayment defaults dateConfirmation to null, as the customs payment does, so callers
     * may omit it.
     */
    suspend fun getUniversities(): BaseResponse<UniversitiesResponse>?
    
    suspend fun getFaculties(university: String): BaseResponse<FacultiesResponse>?
    
    suspend fun getServices(institutionCode: String): BaseResponse<ServicesResponse>?
    
    suspend fun getAccounts(): BaseResponse<AccountResponse>?
    
    suspend fun executePayment(
        requestBody: ExecutePaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecutePaymentResponse>?
}
