/*
 * Declares suspend calls for registration: reading options and status, validating unique codes,
 * validating a clone-company process and creating a self-employed entry. Every call except
 * createSelfEmployment takes caller headers. All results come wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.CloneCompanyValidationRequest
import al.com.bkt.mobile.data.model.login.CloneCompanyValidationResponse
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedRequest
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedResponse
import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.register.RegistrationOptionsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface RegisterRepository {
    suspend fun getRegistrationOptions(registrationHeaders: Map<String, String>): BaseResponse<RegistrationOptionsResponse>
    /**
     * Has the same parameters and ValidateUniqueCodeResponse type as
     * validateForgotPasswordUniqueCode, so swapping the two still compiles. Callers must choose
     * the method that matches their flow.
     */
    suspend fun validateRegisterUniqueCode(loginHeaders: Map<String, String>, userName: String, parola: String): BaseResponse<ValidateUniqueCodeResponse>
    suspend fun validateForgotPasswordUniqueCode(loginHeaders: Map<String, String>, userName: String, parola: String): BaseResponse<ValidateUniqueCodeResponse>
    suspend fun getRegistrationStatus(loginHeaders: Map<String, String>, customerNumber: String): BaseResponse<RegistrationStatusResponse>
    suspend fun validateCloneCompanyProcess(loginHeaders: Map<String, String>, request: CloneCompanyValidationRequest): BaseResponse<CloneCompanyValidationResponse>
    suspend fun createSelfEmployment(request: CreateSelfEmployedRequest): BaseResponse<CreateSelfEmployedResponse>
}
