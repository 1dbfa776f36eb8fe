/*
 * Declares Retrofit calls for registration: a status lookup, unique-code (parola) validation for
 * registration and for forgot-password, the registration options, and creating and validating
 * self-employed companies. Every method except createSelfEmployment sits under public/services and
 * takes a header map built by the caller. createSelfEmployment posts to the services/ prefix with
 * no header map parameter.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.CloneCompanyValidationRequest
import al.com.bkt.mobile.data.model.login.CloneCompanyValidationResponse
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedRequest
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedResponse
import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.register.ParolaValidationRequest
import al.com.bkt.mobile.data.model.register.RegistrationOptionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterService {

    @GET("public/services/register/status")
    suspend fun getRegistrationStatus(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("customerNumber") customerNumber: String,
    ): BaseResponse<RegistrationStatusResponse>

    /**
     * The two parola validations share ParolaValidationRequest and ValidateUniqueCodeResponse, so
     * only the path separates the registration check from the forgot-password one. Choosing the
     * method is what selects the flow.
     */
    @POST("public/services/parola/validate")
    suspend fun validateRegisterUniqueCode(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: ParolaValidationRequest,
    ): BaseResponse<ValidateUniqueCodeResponse>

    @POST("public/services/parola/validate/forgot-password")
    suspend fun validateForgotPasswordUniqueCode(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: ParolaValidationRequest,
    ): BaseResponse<ValidateUniqueCodeResponse>

    /**
     * The header parameter here is named registrationHeaders, but Retrofit handles it like
     * loginHeaders: each map entry becomes a request header.
     */
    @GET("public/services/registration/options")
    suspend fun getRegistrationOptions(
        @HeaderMap registrationHeaders: Map<String, String>
    ): BaseResponse<RegistrationOptionsResponse>

    @POST("services/company/self-employed")
    suspend fun createSelfEmployment(
        @Body requestBody: CreateSelfEmployedRequest,
    ): BaseResponse<CreateSelfEmployedResponse>

    /**
     * Validation uses the public/services/company/self-employed/validate path, while creation
     * posts to the non-public services/company/self-employed.
     */
    @POST("public/services/company/self-employed/validate")
    suspend fun validateCloneCompanyProcess(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: CloneCompanyValidationRequest,
    ): BaseResponse<CloneCompanyValidationResponse>
}
