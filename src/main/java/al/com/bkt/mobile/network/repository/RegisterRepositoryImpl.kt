/*
 * Implements RegisterRepository as a thin layer over RegisterService. Every method forwards its
 * arguments and returns the service's BaseResponse, with no caching or error handling. Header maps
 * are passed through as given, so the caller must build the login or registration headers. The two
 * unique-code checks are the only methods that reshape input: each packs userName and parola into
 * one request body.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.CloneCompanyValidationRequest
import al.com.bkt.mobile.data.model.login.CloneCompanyValidationResponse
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedRequest
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedResponse
import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.register.ParolaValidationRequest
import al.com.bkt.mobile.data.model.register.RegistrationOptionsResponse
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.RegisterService

class RegisterRepositoryImpl(
    private val service: RegisterService
) : RegisterRepository {

    override suspend fun createSelfEmployment(
        request: CreateSelfEmployedRequest
    ): BaseResponse<CreateSelfEmployedResponse> =
        service.createSelfEmployment(request)

    override suspend fun getRegistrationOptions(
        registrationHeaders: Map<String, String>
    ): BaseResponse<RegistrationOptionsResponse> =
        service.getRegistrationOptions(registrationHeaders)

    /**
     * The loginHeaders and customerNumber values are passed by position in this same order, so
     * reordering the parameters on either side would silently swap them.
     */
    override suspend fun getRegistrationStatus(
        loginHeaders: Map<String, String>,
        customerNumber: String
    ): BaseResponse<RegistrationStatusResponse> =
        service.getRegistrationStatus(loginHeaders, customerNumber)

    override suspend fun validateCloneCompanyProcess(
        loginHeaders: Map<String, String>,
        request: CloneCompanyValidationRequest
    ): BaseResponse<CloneCompanyValidationResponse> =
        service.validateCloneCompanyProcess(loginHeaders, request)

    /**
     * Builds ParolaValidationRequest by position, so userName must stay first and parola second.
     * This mirrors validateRegisterUniqueCode below, which differs only in the service method it
     * calls.
     */
    override suspend fun validateForgotPasswordUniqueCode(
        loginHeaders: Map<String, String>,
        userName: String,
        parola: String
    ): BaseResponse<ValidateUniqueCodeResponse> =
        service.validateForgotPasswordUniqueCode(
            loginHeaders,
            ParolaValidationRequest(userName, parola)
        )

    /**
     * Uses the same request packing as the forgot-password check; only the target service method
     * differs.
     */
    override suspend fun validateRegisterUniqueCode(
        loginHeaders: Map<String, String>,
        userName: String,
        parola: String
    ): BaseResponse<ValidateUniqueCodeResponse> =
        service.validateRegisterUniqueCode(
            loginHeaders,
            ParolaValidationRequest(userName, parola)
        )
}
