/*
 * Wraps each DigitalOnboardingService call in a repository method that converts the network
 * payload into a domain result inside a BaseResponse. Every override makes exactly one suspend
 * service call. Most of them then build a new BaseResponse that copies responseCode,
 * responseMessage and responseType and reshapes only the payload. Most missing values are replaced
 * with defaults (false flags, empty strings, zero counts, empty lists), while checkTIN,
 * createUser, createUserFromNonDigitalFlow and getApplicationDetail can return a null payload. The
 * only state is the injected service, plus two sample responses that no method reads.
 * getLookupData produces a LookupData, and getApplicationDetail takes one as an argument to build
 * its result.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.repo

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.feature.digitalonboarding.data.mapper.toApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CheckAkshiStatusResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CheckApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ConfirmApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CreateApplicationResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CreateWorkflowResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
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
import al.com.bkt.mobile.network.model.digitalonboarding.LookupDataResponse
import al.com.bkt.mobile.network.model.digitalonboarding.PostalCodesResponse
import al.com.bkt.mobile.network.model.digitalonboarding.SaveCustomerInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SaveKYCInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SavePersonalInformationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.SetPasswordRequest
import al.com.bkt.mobile.network.model.digitalonboarding.VerifyOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.RegisterNonDigitalUserRequest
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.UserCreatedFromNonDigitalResponse
import al.com.bkt.mobile.network.service.DigitalOnboardingService
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

/**
 * Nothing here catches exceptions, so anything the service throws while a call is awaited reaches
 * the caller unchanged.
 */
internal class DigitalOnboardingRepositoryImp(
    private val service: DigitalOnboardingService
) : DigitalOnboardingRepository {

    // Sample responses; not used by the calls below
    private val lookupDataBaseResponse = BaseResponse(
        responseCode = 200,
        responseMessage = "OK",
        responseType = null,
        response = LookupDataResponse(
            residenceMap = linkedMapOf(
                "R" to "Resident",
                "N" to "Non Resident",

                ),
            yesNoMap = linkedMapOf("true" to "Yes", "false" to "No"),
            countryMap = linkedMapOf(
                "PR" to "Puerto Rico",
                "PS" to "Palestine, State of"
            ),
            cityMap = linkedMapOf(
                "SARANDE" to "SARANDE",
                "DEVOLL" to "DEVOLL"
            ),
            educationMap = linkedMapOf(
                "H" to "High School",
                "M" to "Masters",
                "P" to "Primary",
                "U" to "University/College",
                "D" to "Doctorate"
            ),
            professions = listOf(
                "AGENT - BROKER",
                "AGRONOMIST",
                "ARCHAEOLOGIST"
            ),
            professionTitleMap = linkedMapOf(
                "Worker" to "Worker",
                "Officer" to "Officer",
                "Manager" to "Manager",
                "High Level Manager" to "High Level Manager",
                "Owner/Shareholder" to "Owner/Shareholder",
                "Other" to "Other"
            ),
            maritalStatusMap = linkedMapOf(
                "Spouse Expired" to " E",
                "Single" to "S",
                "Married" to "M",
                "Divorced" to "D",
                "Remarried" to "R"
            ),
            crsClassificationMap = linkedMapOf(
                "CRS" to "CRS",
                "CRS_ADMINISTRATOR" to "CRS_ADMINISTRATOR",
                "CRS_PROXY" to "CRS_PROXY",
                "CRS_INDICIA" to "CRS_INDICIA"
            ),
            usCustomerFatcaFormMap = linkedMapOf(
                "US Customer" to "US Customer",
                "US Customer Shareholder" to "US Customer Shareholder",
                "US Customer Guarantor" to "US Customer Guarantor",
                "US Customer Proxy" to "US Customer Proxy"
            )
        )
    )


    private val postalCodesBaseResponse = BaseResponse(
        responseCode = 200,
        responseMessage = "OK",
        responseType = null,
        response = PostalCodesResponse(
            postalCodes = listOf("1001", "2002", "3003", "4004")
        )
    )

    /**
     * A missing body or a missing applicationId becomes an empty string rather than null. Callers
     * that pass this id to later calls such as createWorkflow or confirmApplication need to check
     * for an empty value themselves.
     */
    override suspend fun createApplication(request: CreateApplicationRequest): BaseResponse<CreateApplicationResult> {
        val response = service.createApplication(request)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = CreateApplicationResult(response.response?.applicationId.orEmpty())
        )
    }

    override suspend fun changeStageForCustomerRetryEid(applicationId: String): BaseResponse<Boolean> {
        // The service signature takes a request body, so an empty Any() object fills requestBody
        // and the applicationId carries all the input.
        val response = service.changeStageForCustomerRetryEid(
            applicationId = applicationId,
            requestBody = Any()
        )
        // The lambda receives the payload, which may be null. A null payload and a null changed
        // flag both give false through isTrue(), so false alone does not separate an explicit "not
        // changed" from an absent answer.
        return response.map { changeStageResponse ->
            changeStageResponse?.changed.isTrue()
        }
    }

    /**
     * If the body or akshiDown is absent, the result holds false. That reads the same as an
     * explicit false from the server.
     */
    override suspend fun checkAkshiStatus(applicationId: String): BaseResponse<CheckAkshiStatusResult> {
        val response = service.checkAkshiStatus(applicationId)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = CheckAkshiStatusResult(response.response?.akshiDown.isTrue())
        )
    }

    /**
     * exist gets the same fallback: an absent body or flag yields CheckApplicationResult(false)
     * and never a null payload.
     */
    override suspend fun checkApplication(request: CheckApplicationRequest): BaseResponse<CheckApplicationResult> {
        val response = service.checkApplication(request)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = CheckApplicationResult(response.response?.exist.isTrue())
        )
    }

    override suspend fun checkTIN(
        country: String,
        tinNumber: String
    ): BaseResponse<TINCheckResult> {
        val response = service.checkTIN(
            country = country,
            tinNumber = tinNumber
        )
        // Unlike the flag methods, this one leaves the payload null when the server sends no body,
        // so callers get a nullable TINCheckResult. When a body exists, tinCode and tinDescription
        // are copied without defaults.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.let { tinCheckResponse ->
                TINCheckResult(
                    tinCode = tinCheckResponse.tinCode,
                    tinDescription = tinCheckResponse.tinDescription
                )
            }
        )
    }

    override suspend fun confirmApplication(applicationId: String): BaseResponse<ConfirmApplicationResult> {
        // confirmed falls back to false through isTrue() when the body or field is absent, so the
        // returned result is never null.
        val response = service.confirmApplication(applicationId)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = ConfirmApplicationResult(response.response?.confirmed.isTrue())
        )
    }

    /**
     * The network type UserCreatedFromNonDigitalResponse passes through unmapped. Only the wrapper
     * is rebuilt with the same four fields, and a null payload stays null.
     */
    override suspend fun createUserFromNonDigitalFlow(request: RegisterNonDigitalUserRequest): BaseResponse<UserCreatedFromNonDigitalResponse> {
        val response = service.registerUserFromNonDigitalFlow(
            request = request
        )
        return BaseResponse(
            responseCode = response.responseCode,
            responseType = response.responseType,
            responseMessage = response.responseMessage,
            response = response.response
        )
    }

    override suspend fun createUser(
        password: String,
        passwordConfirmation: String,
        applicationId: String
    ): BaseResponse<UserCreatedResult> {
        // Both passwords go into a SetPasswordRequest body, and applicationId is a separate
        // argument. This method does not compare password with passwordConfirmation, so a mismatch
        // reaches the service as sent.
        val response = service.registerUser(
            applicationId = applicationId,
            requestBody = SetPasswordRequest(
                password = password,
                passwordConfirmation = passwordConfirmation
            )
        )
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.let {
                // The tokens and expiresIn are copied as they arrive with no defaults. The whole
                // result is null when the body is missing, so callers get null rather than empty
                // tokens.
                UserCreatedResult(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn
                )
            }
        )
    }

    /**
     * This method always builds a BaseResponse; created defaults to false when absent.
     */
    override suspend fun createWorkflow(applicationId: String): BaseResponse<CreateWorkflowResult> {
        val response = service.createWorkflow(applicationId = applicationId)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = CreateWorkflowResult(response.response?.created.isTrue())
        )
    }

    override suspend fun getApplicationDetail(
        applicationId: String,
        onlyStatus: Boolean,
        lookupData: LookupData
    ): BaseResponse<ApplicationDetail> {
        // onlyStatus is forwarded unchanged. The lookupData parameter is not sent to the service;
        // it is used only in the mapping below.
        val response = service.getApplicationDetail(
            applicationId = applicationId,
            onlyStatus = onlyStatus
        )
        // toApplicationDetail receives lookupData (for example the result of getLookupData) to
        // turn the raw detail payload into ApplicationDetail. A null payload skips the mapping and
        // leaves the response null.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.toApplicationDetail(lookupData)
        )
    }

    override suspend fun getBirthPlaces(country: String, query: String): BaseResponse<List<String>> {
        val response = service.getBirthPlaces(country, query)
        // A missing payload or a missing cities list yields an empty list. An empty result
        // therefore looks the same as a search that matched nothing.
        return response.map { birthPlacesResponse ->
            birthPlacesResponse?.cities.orEmpty()
        }
    }

    override suspend fun getLookupData(): BaseResponse<LookupData> {

        val response = service.getExtraInformationData()
        // The payload is read once, and each field below is converted independently. A missing map
        // gives an empty list only for its own field, while the others are still filled.
        val serviceResponse = response.response

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = LookupData(
                residenceOptions = serviceResponse?.residenceMap?.map {
                    // Each map entry becomes one Option with the key as code and the value as
                    // text, in the map's iteration order. If the map keeps insertion order, as the
                    // linkedMapOf samples above do, the options keep it too; for example
                    // "R"/"Resident" comes before "N"/"Non Resident".
                    Option(code = it.key, text = it.value)
                }.orEmpty(),
                yesNoOptions = serviceResponse?.yesNoMap?.map {
                    Option(code = it.key, text = it.value)
                }.orEmpty(),
                counties = serviceResponse?.countryMap?.map {
                    // The countryMap entries fill the field named counties. Keys become codes and
                    // values become names, in the same way as the other maps.
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                cities = serviceResponse?.cityMap?.map {
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                educations = serviceResponse?.educationMap?.map {
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                professions = serviceResponse?.professions?.map {
                    // professions is a plain list of strings rather than a map, so each string
                    // serves as both code and name. For example, "AGRONOMIST" becomes
                    // CustomerFieldData(code = "AGRONOMIST", name = "AGRONOMIST").
                    CustomerFieldData(code = it, name = it)
                }.orEmpty(),
                professionTitles = serviceResponse?.professionTitleMap?.map {
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                maritalStatuses = serviceResponse?.maritalStatusMap?.map {
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                crsClassifications = serviceResponse?.crsClassificationMap?.map {
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty(),
                uSCustomerFatcaForms = serviceResponse?.usCustomerFatcaFormMap?.map {
                    // The last map follows the same key-to-code, value-to-name rule, and a missing
                    // map gives an empty uSCustomerFatcaForms list.
                    CustomerFieldData(code = it.key, name = it.value)
                }.orEmpty()
            )
        )
    }

    override suspend fun getPostalCodes(city: String): BaseResponse<PostalCodesResult> {
        val response = service.getPostalCodes(city = city)
        // The returned PostalCodesResult is never null. When the body or its list is missing, it
        // holds an empty list.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = PostalCodesResult(
                postalCodes = response.response?.postalCodes
                    ?.map {
                        // Each postal code string is used as both code and name. For example,
                        // "1001" becomes CustomerFieldData(code = "1001", name = "1001"), which
                        // lets it reuse the same field type as cities and educations.
                        CustomerFieldData(
                            code = it,
                            name = it
                        )
                    }.orEmpty()
            )
        )
    }

    override suspend fun getUserFaceImage(applicationId: String): BaseResponse<UserFaceImage> {
        val response = service.getUserFaceImage(
            applicationId = applicationId
        )
        // The image is copied as the service returns it, with no decoding here. A missing body or
        // faceImage gives an empty string inside a non-null UserFaceImage.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = UserFaceImage(
                image = response.response?.faceImage.orEmpty()
            )
        )
    }

    override suspend fun saveCustomerDetail(
        applicationId: String,
        requestBody: SaveCustomerInformationRequest
    ): BaseResponse<SaveInformationResult> {
        // applicationId and the request body are forwarded unchanged. The reply is reduced to a
        // single saved flag, and every other field of the service payload is dropped.
        val response = service.saveCustomerDetail(
            applicationId = applicationId,
            requestBody = requestBody
        )
        // saved is false when the body or flag is absent. A false result can therefore mean either
        // a refusal or no answer, and only the status fields carry the difference.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = SaveInformationResult(
                saved = response.response?.saved.isTrue()
            )
        )
    }

    override suspend fun saveKYCInformation(
        applicationId: String,
        requestBody: SaveKYCInformationRequest
    ): BaseResponse<SaveInformationResult> {
        // This uses the same reduction as saveCustomerDetail, but against the KYC endpoint: the
        // body is forwarded as is and the reply is collapsed to saved with a false fallback.
        val response = service.saveKYCInformation(
            applicationId = applicationId,
            requestBody = requestBody
        )
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = SaveInformationResult(
                saved = response.response?.saved.isTrue()
            )
        )
    }

    override suspend fun savePersonalInformation(
        applicationId: String,
        requestBody: SavePersonalInformationRequest
    ): BaseResponse<SaveInformationResult> {
        // This follows the same pattern for personal information, so all three save methods return
        // SaveInformationResult with identical fallback rules.
        val response = service.savePersonalInformation(
            applicationId = applicationId,
            requestBody = requestBody
        )
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = SaveInformationResult(
                saved = response.response?.saved.isTrue()
            )
        )
    }

    override suspend fun sendOtp(
        headers: Map<String, String>,
        requestBody: SendOtpRequest
    ): BaseResponse<SendOtpResult> {
        // The headers map is forwarded unchanged to the service together with the request body.
        // This method neither adds nor checks any header.
        val response = service.sendOtp(
            headers = headers,
            requestBody = requestBody
        )
        // Every field gets a default, so the result is never null. For example, a body with otpId
        // "x1", otpCodeLength 6 and no otpValidSeconds gives SendOtpResult("x1", 6, 0). A zero
        // length or validity means the value was absent, and code that sizes an input or a
        // countdown from these fields would get zero.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = SendOtpResult(
                otpId = response.response?.otpId.orEmpty(),
                otpCodeLength = response.response?.otpCodeLength.orZero(),
                otpValidSeconds = response.response?.otpValidSeconds.orZero()
            )
        )
    }

    override suspend fun verifyOtp(
        otpId: String,
        headers: Map<String, String>,
        request: VerifyOtpRequest
    ): BaseResponse<VerifyOtpResult> {
        // otpId is sent as its own argument, alongside the headers and the request body. It is a
        // String of the same kind that SendOtpResult carries in its otpId field.
        val response = service.verifyOtp(
            otpId = otpId,
            headers = headers,
            requestBody = request
        )
        // Only the access token is kept from the reply. It becomes an empty string when the body
        // or token is missing, so callers see a non-null VerifyOtpResult even when verification
        // returned nothing.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = VerifyOtpResult(
                accessToken = response.response?.accessToken.orEmpty()
            )
        )
    }
}
