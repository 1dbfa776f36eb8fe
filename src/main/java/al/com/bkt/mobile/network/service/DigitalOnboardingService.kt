/*
 * Declares the Retrofit endpoints for the onboarding flow. They cover OTP sending and
 * verification, creating and confirming an application, saving personal, detail and KYC data,
 * registering the user, and lookups for birth places, postal codes, tax numbers and reference
 * data. Most calls after creation place an applicationId in the URL path, so callers must keep
 * that id and pass it to every later step. Only the two OTP calls sit under the public/ prefix and
 * take caller-supplied headers. Every method suspends and returns its body wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.digitalonboarding.ChangeStageResponse
import al.com.bkt.mobile.network.model.digitalonboarding.CheckAkshiStatusResponse
import al.com.bkt.mobile.network.model.digitalonboarding.CheckApplicationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.CheckApplicationResponse
import al.com.bkt.mobile.network.model.digitalonboarding.ConfirmApplicationResponse
import al.com.bkt.mobile.network.model.digitalonboarding.CreateApplicationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.CreateApplicationResponse
import al.com.bkt.mobile.network.model.digitalonboarding.CreateWorkflowResponse
import al.com.bkt.mobile.network.model.digitalonboarding.GetApplicationDetailResponse
import al.com.bkt.mobile.network.model.digitalonboarding.GetBirthPlacesResponse
import al.com.bkt.mobile.network.model.digitalonboarding.LookupDataResponse
import al.com.bkt.mobile.network.model.digitalonboarding.PostalCodesResponse
import al.com.bkt.mobile.network.model.digitalonboarding.SaveCustomerInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SaveInformationResponse
import al.com.bkt.mobile.network.model.digitalonboarding.SaveKYCInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SaveKYCInformationResponse
import al.com.bkt.mobile.network.model.digitalonboarding.SavePersonalInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpResponse
import al.com.bkt.mobile.network.model.digitalonboarding.SetPasswordRequest
import al.com.bkt.mobile.network.model.digitalonboarding.TINCheckResponse
import al.com.bkt.mobile.network.model.digitalonboarding.UserBasicInfoSavedResponse
import al.com.bkt.mobile.network.model.digitalonboarding.UserCreatedResponse
import al.com.bkt.mobile.network.model.digitalonboarding.UserFaceImageResponse
import al.com.bkt.mobile.network.model.digitalonboarding.VerifyOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.VerifyOtpResponse
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.RegisterNonDigitalUserRequest
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.UserCreatedFromNonDigitalResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DigitalOnboardingService {

    /**
     * Posts the check request in the body and, unlike most calls here, needs no applicationId.
     */
    @POST("services/onboarding/applications/check")
    suspend fun checkApplication(@Body requestBody: CheckApplicationRequest): BaseResponse<CheckApplicationResponse>

    /**
     * Each entry of headers is added as a request header alongside the posted OTP request.
     */
    @POST("public/services/onboarding/applications/otps")
    suspend fun sendOtp(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: SendOtpRequest
    ): BaseResponse<SendOtpResponse>

    /**
     * The otpId fills the path segment, so verification targets one specific OTP; headers are
     * forwarded the same way as in sendOtp.
     */
    @POST("public/services/onboarding/applications/otps/{otpId}/verification")
    suspend fun verifyOtp(
        @Path("otpId") otpId: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: VerifyOtpRequest
    ): BaseResponse<VerifyOtpResponse>

    @POST("services/onboarding/applications")
    suspend fun createApplication(@Body requestBody: CreateApplicationRequest): BaseResponse<CreateApplicationResponse>

    /**
     * Posts with no body, so the applicationId in the path is all that identifies what is
     * confirmed.
     */
    @POST("services/onboarding/applications/{applicationId}/confirmation")
    suspend fun confirmApplication(@Path("applicationId") applicationId: String): BaseResponse<ConfirmApplicationResponse>

    /**
     * onlyStatus is a non-null Boolean, so it is always sent, as either true or false.
     */
    @GET("services/onboarding/applications/{applicationId}")
    suspend fun getApplicationDetail(
        @Path("applicationId") applicationId: String,
        @Query("onlyStatus") onlyStatus: Boolean
    ): BaseResponse<GetApplicationDetailResponse>

    /**
     * Creates the user for the given application by posting the password request in the body.
     */
    @POST("services/onboarding/applications/{applicationId}/users")
    suspend fun registerUser(
        @Path("applicationId") applicationId: String,
        @Body requestBody: SetPasswordRequest
    ): BaseResponse<UserCreatedResponse>

    /**
     * Not keyed by an application; posts the non-digital registration request to the digital-users
     * resource.
     */
    @POST("services/digital-users")
    suspend fun registerUserFromNonDigitalFlow(@Body request: RegisterNonDigitalUserRequest): BaseResponse<UserCreatedFromNonDigitalResponse>

    /**
     * Posts with no body, so the path id alone selects the application; EIDService declares the
     * same path and method.
     */
    @POST("services/onboarding/applications/{applicationId}/users/basic")
    suspend fun saveUserBasicInfo(@Path("applicationId") applicationId: String): BaseResponse<UserBasicInfoSavedResponse>

    /**
     * PATCH with a body typed as Any, so the converter serialises whatever object the caller
     * passes and its shape is not checked at compile time.
     */
    @PATCH("services/onboarding/applications/{applicationId}/stage-change")
    suspend fun changeStageForCustomerRetryEid(@Path("applicationId") applicationId: String, @Body requestBody: Any): BaseResponse<ChangeStageResponse>

    /**
     * Shares SaveInformationResponse with savePersonalInformation; the two differ only in the
     * users/detail path and the request type.
     */
    @POST("services/onboarding/applications/{applicationId}/users/detail")
    suspend fun saveCustomerDetail(
        @Path("applicationId") applicationId: String,
        @Body requestBody: SaveCustomerInformationRequest
    ): BaseResponse<SaveInformationResponse>

    /**
     * Same response type as saveCustomerDetail, but posted to users/personal with the
     * personal-information request.
     */
    @POST("services/onboarding/applications/{applicationId}/users/personal")
    suspend fun savePersonalInformation(
        @Path("applicationId") applicationId: String,
        @Body requestBody: SavePersonalInformationRequest
    ): BaseResponse<SaveInformationResponse>

    /**
     * Both country and tinNumber are non-null, so each is always present in the query.
     */
    @GET("services/tax-payer/tin")
    suspend fun checkTIN(@Query("country") country: String, @Query("tinNumber") tinNumber: String): BaseResponse<TINCheckResponse>

    /**
     * The query argument is sent as cityName, together with the country used to narrow the search.
     */
    @GET("services/onboarding/lookup-data/city/filter")
    suspend fun getBirthPlaces(
        @Query("country") country: String,
        @Query("cityName") query: String
    ): BaseResponse<GetBirthPlacesResponse>

    /**
     * Looks up postal codes for one city, passed as the city query value.
     */
    @GET("services/onboarding/lookup-data/postal-code")
    suspend fun getPostalCodes(@Query("city") city: String): BaseResponse<PostalCodesResponse>

    /**
     * Takes no parameters and fetches the whole lookup data set in one call.
     */
    @GET("services/onboarding/lookup-data")
    suspend fun getExtraInformationData(): BaseResponse<LookupDataResponse>

    /**
     * Posts the KYC request for the application identified by the path id.
     */
    @POST("services/onboarding/applications/{applicationId}/users/kyc")
    suspend fun saveKYCInformation(
        @Path("applicationId") applicationId: String,
        @Body requestBody: SaveKYCInformationRequest
    ): BaseResponse<SaveKYCInformationResponse>

    /**
     * Reads the akshi status for the application; only the path id is sent.
     */
    @GET("services/onboarding/applications/{applicationId}/users/akshi-status")
    suspend fun checkAkshiStatus(@Path("applicationId") applicationId: String): BaseResponse<CheckAkshiStatusResponse>

    /**
     * Posts with no body to the onboarding eid path rather than under applications; EIDService has
     * its own createWorkflow on a different path.
     */
    @POST("services/onboarding/eid/{applicationId}")
    suspend fun createWorkflow(@Path("applicationId") applicationId: String): BaseResponse<CreateWorkflowResponse>

    /**
     * Fetches the face image stored for the application, selected only by the path id.
     */
    @GET("services/onboarding/applications/{applicationId}/users/face-image")
    suspend fun getUserFaceImage(@Path("applicationId") applicationId: String): BaseResponse<UserFaceImageResponse>
}
