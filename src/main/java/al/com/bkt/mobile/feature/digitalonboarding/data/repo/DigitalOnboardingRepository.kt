/*
 * Declares the suspend operations behind a digital onboarding application, and each one returns
 * its result wrapped in BaseResponse. Requests come from the network model package and most
 * results are data model types, so implementations map between the two. Many calls take an
 * applicationId string, which ties the saves, checks, workflow, user creation and confirmation to
 * one application. Some calls need another's output first: getApplicationDetail takes a
 * LookupData, and getLookupData is the only operation here that returns one.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.repo

import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CheckAkshiStatusResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CheckApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ConfirmApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CreateApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CreateWorkflowResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.LookupData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.PostalCodesResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SaveInformationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SendOtpResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINCheckResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.UserCreatedResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.UserFaceImage
import al.com.bkt.mobile.feature.digitalonboarding.data.model.VerifyOtpResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.digitalonboarding.CheckApplicationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.CreateApplicationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SaveCustomerInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SaveKYCInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SavePersonalInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.VerifyOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.RegisterNonDigitalUserRequest
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.UserCreatedFromNonDigitalResponse

interface DigitalOnboardingRepository {

    suspend fun createApplication(request: CreateApplicationRequest): BaseResponse<CreateApplicationResult>

    /**
     * lookupData is non-null, so a LookupData must already be loaded, normally through
     * getLookupData, before this can be called.
     */
    suspend fun getApplicationDetail(
        applicationId: String,
        onlyStatus: Boolean,
        lookupData: LookupData,
    ): BaseResponse<ApplicationDetail>

    suspend fun getLookupData(): BaseResponse<LookupData>

    /**
     * Each of the three save calls targets the application given by applicationId and returns the
     * same SaveInformationResult type.
     */
    suspend fun savePersonalInformation(applicationId: String, requestBody: SavePersonalInformationRequest): BaseResponse<SaveInformationResult>

    suspend fun getPostalCodes(city: String): BaseResponse<PostalCodesResult>

    suspend fun saveCustomerDetail(applicationId: String, requestBody: SaveCustomerInformationRequest): BaseResponse<SaveInformationResult>

    suspend fun saveKYCInformation(applicationId: String, requestBody: SaveKYCInformationRequest): BaseResponse<SaveInformationResult>

    suspend fun getUserFaceImage(applicationId: String): BaseResponse<UserFaceImage>

    suspend fun checkAkshiStatus(applicationId: String): BaseResponse<CheckAkshiStatusResult>

    suspend fun checkApplication(request: CheckApplicationRequest): BaseResponse<CheckApplicationResult>

    /**
     * Country and TIN are plain Strings here, while TINResidence holds its country as
     * CustomerFieldData, so callers must turn that country into a String first.
     */
    suspend fun checkTIN(country: String, tinNumber: String): BaseResponse<TINCheckResult>

    /**
     * sendOtp and verifyOtp each take a header map with the body, and verifyOtp also needs an
     * otpId to name the code it checks.
     */
    suspend fun sendOtp(headers: Map<String, String>, requestBody: SendOtpRequest): BaseResponse<SendOtpResult>

    suspend fun verifyOtp(otpId: String, headers: Map<String, String>, request: VerifyOtpRequest): BaseResponse<VerifyOtpResult>

    suspend fun createWorkflow(applicationId: String): BaseResponse<CreateWorkflowResult>

    /**
     * Unlike createUser, this returns a network response type and not a data model, and it is not
     * keyed by applicationId.
     */
    suspend fun createUserFromNonDigitalFlow(request: RegisterNonDigitalUserRequest): BaseResponse<UserCreatedFromNonDigitalResponse>

    /**
     * The password and its confirmation are passed separately, and the result holds an access
     * token, a nullable refresh token and an Int expiry.
     */
    suspend fun createUser(password: String, passwordConfirmation: String, applicationId: String): BaseResponse<UserCreatedResult>

    suspend fun confirmApplication(applicationId: String): BaseResponse<ConfirmApplicationResult>

    /**
     * Takes a country and a query string and returns a plain list of Strings, not a model type.
     */
    suspend fun getBirthPlaces(country: String, query: String): BaseResponse<List<String>>

    /**
     * Returns only a Boolean in BaseResponse for the stage change on the given application.
     */
    suspend fun changeStageForCustomerRetryEid(applicationId: String): BaseResponse<Boolean>
}
