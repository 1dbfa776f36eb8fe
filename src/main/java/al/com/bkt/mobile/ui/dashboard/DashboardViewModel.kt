/*
 * Backs the dashboard screen. Each public method starts a coroutine that calls one repository or
 * use case, sorts the reply into confirmation, approval, success or error, and sends the result
 * into shared provider objects or one-shot LiveData events. Successful profile replies are mapped
 * and written through CustomerInfoProviderFactory, and the profile image reply updates the image
 * providers and the photo event. Smart FNP device registration is a chain:
 * getSmartFnpEncryptionKey fetches a key, prepareSmartFnpRegistration derives a token pair from it
 * and keeps one half in smartFnpToken, and registerDeviceForSmartFnp sends the other half. Once
 * the server reports the device registered, registerDeviceForSmartFnp persists the kept half with
 * the customer id. Several methods share the progress, error and approval LiveData.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.consent.common.MandatoryEventInfoUseCase
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformationResponse
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.mapToBusinessCustomerInformation
import al.com.bkt.mobile.data.model.profile.mapToRetailCustomerInformation
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Receives two ImageProvider instances, one for retail customers and one for business customers,
 * and exposes only the one that matches the customer type through userImageProvider.
 */
@Suppress("TooManyFunctions")
class DashboardViewModel(
    private val profileRepository: ProfileRepository,
    private val profileImageRepository: ProfileImageRepository,
    private val profileImageProvider: ProfileImageProvider,
    private val profileImageUtil: ProfileImageUtil,
    private val pushNotificationRepository: PushNotificationRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val headerProvider: HeaderProvider,
    private val encryptionManager: EncryptionManager,
    private val smartFnpRepository: SmartFnpRepository,
    private val jwtUtil: JWTUtil,
    private val imageProvider: ImageProvider,
    private val companyImageProvider: ImageProvider,
    private val contactRepository: ContactRepository,
    private val mandatoryEventInfoUseCase: MandatoryEventInfoUseCase,
) : BaseViewModel() {

    /**
     * Only one place sets this, to true, after a profile image reply with a body arrives. Nothing
     * here resets it, so profileImageLoadedForTheFirstTime stays true for the rest of this view
     * model's life.
     */
    private var profileImageLoaded: Boolean = false

    /**
     * Holds the first half of the pair from generateSmartFnpRegistrationToken from the time
     * prepareSmartFnpRegistration runs until the registration reply arrives. While it is still
     * empty, the store step after a successful registration is skipped.
     */
    private var smartFnpToken: String = ""

    /**
     * Receives the mapped photo path after a successful image load, and null when the load fails,
     * returns no body or ends in a non-sensitive error.
     */
    private val profilePhoto = SingleLiveEvent<ProfileImagePath>()
    val profilePhotoLiveData: LiveData<ProfileImagePath> = profilePhoto

    /**
     * Carries the registered flag from the My Network phone number check, and only on a success
     * code.
     */
    private val customerRegisteredForMyNetwork = SingleLiveEvent<Boolean>()
    val customerRegisteredForMyNetworkEvent: LiveData<Boolean> = customerRegisteredForMyNetwork

    /**
     * Carries the event name only when the next mandatory event is marked mandatory. Non-mandatory
     * events post nothing.
     */
    private val mandatoryEventFoundEvent = SingleLiveEvent<String>()
    val mandatoryEventFound: LiveData<String> = mandatoryEventFoundEvent

    /**
     * Evaluated once, when the view model is built. If the customer type changes later, this does
     * not switch to the other provider.
     */
    val userImageProvider = if (CustomerInfoProviderFactory.isBusiness()) companyImageProvider else imageProvider

    val profileImageLoadedForTheFirstTime: Boolean
        get() = profileImageLoaded

    /**
     * The customer id (empty when unknown), the instance id and the server key all feed the token
     * generation. The first half of the returned pair is kept locally and the second half goes
     * into the registration request. The field must be written before registerDeviceForSmartFnp
     * launches, because its coroutine reads smartFnpToken when the reply arrives.
     */
    private fun prepareSmartFnpRegistration(cmk: String) {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
        val instanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()

        val smartFnpClientDeviceKey = encryptionManager.generateSmartFnpRegistrationToken(
            customerId,
            instanceId,
            cmk
        )
        smartFnpToken = smartFnpClientDeviceKey.first
        registerDeviceForSmartFnp(
            SmartFnpRegisterRequest(
                customerId,
                smartFnpClientDeviceKey.second,
                "SMART_FNP_LOGIN"
            )
        )
    }

    /**
     * Checks the reply in a fixed order: a confirmation request wins, then an approval request,
     * and only then the status code. The same order is repeated in every method below that triages
     * replies, both for normal replies and for parsed HTTP error bodies.
     */
    private fun registerDeviceForSmartFnp(smartFnpRegisterRequest: SmartFnpRegisterRequest) {
        coroutineScope.launch {
            try {
                val smartFnpRegisterResponse = smartFnpRepository.register(smartFnpRegisterRequest)
                val confirmation = smartFnpRegisterResponse.checkForConfirmation()
                val isConfirmation = confirmation.first
                val baseConfirmation = confirmation.second

                when {
                    isConfirmation -> {
                        handleConfirmation(
                            smartFnpRegisterResponse.responseMessage,
                            baseConfirmation
                        )
                    }
                    checkForApproval(smartFnpRegisterResponse) -> {
                        approvalLiveData.value = smartFnpRegisterResponse
                    }

                    else -> {
                        val smartFnpRegisterResponseCode =
                            smartFnpRegisterResponse.responseCode?.toInt()
                        // Codes 200 to 399 count as success. For example, "204" becomes 204 and
                        // passes, while "400" goes to setErrorLiveData. A null code is not in the
                        // range and also goes to the error branch. A code that is not numeric
                        // makes toInt throw, and the catch handles it as a non-HTTP error.
                        if (smartFnpRegisterResponseCode in 200 until 400) {
                            // A success code requires a body. A null body throws here, and the
                            // catch reports it through handleError.
                            smartFnpRegisterResponse.response!!.let { response ->
                                if (response.registered) {
                                    // The key is stored only when the server says the device is
                                    // registered and a token was prepared. The customer id is read
                                    // again at this point instead of being taken from the request.
                                    if (smartFnpToken.isNotEmpty()) {
                                        InstanceDataProviderFactory.instanceDataProvider
                                            .storeSmartFnpClientDeviceKeyAndFnpType(
                                                smartFnpToken,
                                                CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: "",
                                                FnpType.SMART_FNP_LOGIN
                                            )
                                    }
                                }
                            }
                        } else {
                            setErrorLiveData(smartFnpRegisterResponse)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP failure may carry a structured body. It is parsed and triaged like a
                // normal reply. Only an unparseable body, or a throwable that is not an
                // HttpException, falls back to handleError with the raw throwable.
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? =
                        throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        val isConfirmation = confirmation.first
                        val baseConfirmation = confirmation.second

                        when {
                            isConfirmation -> {
                                handleConfirmation(baseResponse.responseMessage, baseConfirmation)
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Fetches the business profile. On a success code, it maps the body with
     * mapToBusinessCustomerInformation and stores the result through setProfileInformation. This
     * method sets no progress flag. Failures go through the same triage as
     * registerDeviceForSmartFnp.
     */
    fun getCorporateProfileInformation() {
        coroutineScope.launch {
            try {
                val corporateProfileInfoResponse =
                    profileRepository.getCorporateProfileInformation()
                val confirmation = corporateProfileInfoResponse.checkForConfirmation()
                val isConfirmation = confirmation.first
                val baseConfirmation = confirmation.second

                when {
                    isConfirmation -> {
                        handleConfirmation(
                            corporateProfileInfoResponse.responseMessage,
                            baseConfirmation
                        )
                    }
                    checkForApproval(corporateProfileInfoResponse) -> {
                        approvalLiveData.value = corporateProfileInfoResponse
                    }

                    else -> {
                        val responseCode = corporateProfileInfoResponse.responseCode?.toInt()
                        if (responseCode in 200 until 400) {
                            // A null body on a success code throws here, and the catch passes it
                            // to handleError.
                            val response = corporateProfileInfoResponse.response!!.mapToBusinessCustomerInformation()
                            CustomerInfoProviderFactory.setProfileInformation(response)
                        } else {
                            setErrorLiveData(corporateProfileInfoResponse)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? =
                        throwable.toBaseResponse()

                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        val isConfirmation = confirmation.first
                        val baseConfirmation = confirmation.second

                        when {
                            isConfirmation -> {
                                handleConfirmation(baseResponse.responseMessage, baseConfirmation)
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Retail counterpart of getCorporateProfileInformation: the same reply order and error
     * handling, but the body is mapped with mapToRetailCustomerInformation before it is stored.
     */
    fun getCustomerInformation() {
        coroutineScope.launch {
            try {
                val customerInfoResponse =
                    profileRepository.getCustomerInformation()
                val confirmation = customerInfoResponse.checkForConfirmation()
                val isConfirmation = confirmation.first
                val baseConfirmation = confirmation.second

                when {
                    isConfirmation -> {
                        handleConfirmation(customerInfoResponse.responseMessage, baseConfirmation)
                    }
                    checkForApproval(customerInfoResponse) -> {
                        approvalLiveData.value = customerInfoResponse
                    }

                    else -> {
                        val responseCode = customerInfoResponse.responseCode?.toInt()
                        if (responseCode in 200 until 400) {
                            val response = customerInfoResponse.response!!.mapToRetailCustomerInformation()
                            CustomerInfoProviderFactory.setProfileInformation(response)
                        } else {
                            setErrorLiveData(customerInfoResponse)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? =
                        throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        val isConfirmation = confirmation.first
                        val baseConfirmation = confirmation.second

                        when {
                            isConfirmation -> {
                                handleConfirmation(baseResponse.responseMessage, baseConfirmation)
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Shows progress for the duration of the use case call. The call is handed viewModelScope and
     * the IO dispatcher to run with.
     */
    fun getMandatoryEventInfo() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val getNextMandatoryEventResource =
                    mandatoryEventInfoUseCase.invoke(
                        coroutineScope = viewModelScope,
                        dispatcher = Dispatchers.IO
                    )

                // Unlike the other calls, this reply is not checked for confirmation or approval.
                // Any reply without a success code, or without a body, ends with no event and no
                // error.
                val responseCode = getNextMandatoryEventResource.responseCode?.toInt()

                if (responseCode in 200 until 400) {
                    // The body is destructured positionally, so the first component is taken as
                    // the event name and the second as the mandatory flag.
                    getNextMandatoryEventResource.response?.let { (eventName, mandatory) ->
                        if (mandatory) {
                            mandatoryEventFoundEvent.postValue(eventName)
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Errors are handled more narrowly here. A 401 or 412 becomes a BaseError flagged
                // as sensitive. Other HTTP errors lead to action only when their body asks for
                // confirmation. Throwables that are not HttpException produce no output, and the
                // finally block still clears progress.
                if (exception is HttpException) {
                    if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        exception.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        errorLiveData.value = BaseError(
                            code = exception.code(),
                            message = exception.message(),
                            sensitiveErrorMessage = true,
                        )
                    } else {
                        val baseResponse: BaseResponse<*>? =
                            exception.toBaseResponse()

                        baseResponse?.let { response ->
                            val confirmation = response.checkForConfirmation()
                            val isConfirmation = confirmation.first
                            val baseConfirmation = confirmation.second

                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, baseConfirmation)
                            }
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * isBusiness is read once, before the launch, so the request and all of its result handling
     * use the same customer type.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    @Suppress("TooGenericExceptionCaught")
    fun getProfileImage() {
        val isBusiness = CustomerInfoProviderFactory.isBusiness()
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val profileImageResponse = profileImageRepository.getProfileImage(isBusiness)
                val responseCode = profileImageResponse.responseCode?.toInt()

                if (responseCode in 200 until 400) {
                    val response = profileImageResponse.response
                    if (response != null) {
                        // A reply with a body marks the provider as not needing a reload and
                        // records the first load. Both happen before the path is mapped.
                        userImageProvider.noNeedReload()
                        profileImageLoaded = true
                        val profilePhotoPath =
                            profileImageUtil.toProfilePhotoPath(response)
                        // Only retail customers mirror the URL into profileImageProvider.image,
                        // and only when the mapped path type is UserImageUrl. Any other type
                        // clears the stored image.
                        if (isBusiness.not()) {
                            if (ProfileImageUtil.ImageType.UserImageUrl == profilePhotoPath.type) {
                                profileImageProvider.image = profilePhotoPath.url
                            } else {
                                profileImageProvider.removeImage()
                            }
                        }
                        // Runs for both retail and business customers. The path falls back from
                        // userImageUrl to mediumImagePath and then to an empty string. The flag is
                        // true only for a non-empty userImageUrl. For example, a null userImageUrl
                        // with mediumImagePath "m.png" gives ("m.png", false). An empty
                        // userImageUrl gives ("", false), because the elvis operator skips only
                        // null.
                        profileImageProvider.setProfileImagePath(
                            Pair(
                                response.userImageUrl
                                    ?: response.mediumImagePath
                                    ?: "",
                                response.userImageUrl.isNullOrEmpty().not()
                            )
                        )
                        profilePhoto.postValue(profilePhotoPath)
                    } else {
                        // A success code with no body resets the image state the same way a failed
                        // code does: the provider is marked for reload, the retail image is
                        // removed, and null is posted.
                        userImageProvider.setNeedReload()
                        if (isBusiness.not()) {
                            profileImageProvider.removeImage()
                        }
                        profilePhoto.postValue(null)
                    }
                } else {
                    userImageProvider.setNeedReload()
                    if (isBusiness.not()) {
                        profileImageProvider.removeImage()
                    }
                    profilePhoto.postValue(null)
                }
            } catch (exception: Throwable) {
                // A 401 or 412 only reports a sensitive error. The image state and the photo event
                // are left as they were.
                if (exception is HttpException
                    && (
                        exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            exception.code() == HttpURLConnection.HTTP_PRECON_FAILED
                        )
                ) {
                    errorLiveData.value = BaseError(
                        code = exception.code(),
                        message = exception.message(),
                        sensitiveErrorMessage = true,
                    )
                } else {
                    // A throwable that is not an HttpException has no body, so it goes straight to
                    // the reset branch. The only other failures that skip the reset are HTTP
                    // bodies that ask for confirmation.
                    val baseResponse: BaseResponse<*>? =
                        if (exception is HttpException) exception.toBaseResponse() else null
                    val confirmation = baseResponse?.checkForConfirmation()

                    if (baseResponse != null && confirmation != null && confirmation.first) {
                        handleConfirmation(baseResponse.responseMessage, confirmation.second)
                    } else {
                        userImageProvider.setNeedReload()
                        if (isBusiness.not()) {
                            profileImageProvider.removeImage()
                        }
                        profilePhoto.postValue(null)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fetches the key with the public headers from headerProvider. The registration that may
     * follow is launched as a separate coroutine, so the finally block clears progress before
     * registration finishes. registerDeviceForSmartFnp sets no progress of its own.
     */
    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val smartFnpEncryptionKeyResponse =
                    publicSmartFnpRepository.getEncryptionKey(headerProvider.publicHeaders())
                val confirmation = smartFnpEncryptionKeyResponse.checkForConfirmation()
                val isConfirmation = confirmation.first
                val baseConfirmation = confirmation.second
                when {
                    isConfirmation -> {
                        handleConfirmation(
                            smartFnpEncryptionKeyResponse.responseMessage,
                            baseConfirmation
                        )
                    }
                    checkForApproval(smartFnpEncryptionKeyResponse) -> {
                        approvalLiveData.value = smartFnpEncryptionKeyResponse
                    }

                    else -> {
                        val responseCode = smartFnpEncryptionKeyResponse.responseCode?.toInt()

                        if (responseCode in 200 until 400) {
                            val encryptionKey = smartFnpEncryptionKeyResponse.response!!.encryptionKey
                            // A missing or empty key ends the chain here. No token is prepared and
                            // nothing is stored.
                            if (encryptionKey.isNullOrEmpty().not()) {
                                prepareSmartFnpRegistration(encryptionKey!!)
                            }
                        } else {
                            setErrorLiveData(smartFnpEncryptionKeyResponse)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? =
                        throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        val isConfirmation = confirmation.first
                        val baseConfirmation = confirmation.second

                        when {
                            isConfirmation -> {
                                handleConfirmation(baseResponse.responseMessage, baseConfirmation)
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends the platform constant, the instance id and the given token. The reply is not
     * inspected, and any failure, HTTP or not, goes to handleError.
     */
    fun registerFCMToken(token: String) {
        coroutineScope.launch {
            try {
                pushNotificationRepository.registerFCMToken(
                    RegisterFCMTokenRequest(
                        PLATFORM_ANDROID,
                        InstanceDataProviderFactory.instanceDataProvider.getInstanceId(),
                        token
                    )
                )
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    /**
     * Splits the token's name claim into first and last name. A missing token body or name passes
     * an empty string to the split.
     */
    fun saveCustomer() {
        val (firstName, lastName) =
            (jwtUtil.getTokenBody()?.name ?: "").toFirstNameAndLastName()

        // Business customers are remembered as "<customerNumber>@<companyNumber>"
        val customerId = (jwtUtil.getTokenBody()?.customerNumber ?: "")
            .run {
                // For example, customerNumber "123" with companyNumber "45" gives "123@45". A null
                // companyNumber gives "123", and a missing customerNumber with a company gives
                // "@45". The token body is fetched again for each claim.
                jwtUtil.getTokenBody()?.companyNumber?.let {
                    "${this}@$it"
                } ?: this
            }
        CustomerInfoProviderFactory.rememberCustomer(customerId, firstName, lastName)
    }

    fun setFingerprintActive() {
        // Sets the flag directly on the biometric provider. Nothing in this class sets it back to
        // false.
        BiometricProviderFactory.getBiometricProvider().isFingerprintActive = true
    }

    /**
     * Checks whether the current customer, sent as an empty number when the id is unknown, is
     * registered for My Network. The repository result is force-unwrapped, so a null result throws
     * and the catch reports it through handleError.
     */
    fun validateCustomerRegistrationForMyNetwork() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val phoneNumberRegistrationResponse =
                    contactRepository.validatePhoneNumberRegistration(
                        customerNumber = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
                    )!!
                val confirmation = phoneNumberRegistrationResponse.checkForConfirmation()
                val isConfirmation = confirmation.first
                val baseConfirmation = confirmation.second

                when {
                    isConfirmation -> {
                        handleConfirmation(
                            phoneNumberRegistrationResponse.responseMessage,
                            baseConfirmation
                        )
                    }
                    checkForApproval(phoneNumberRegistrationResponse) -> {
                        approvalLiveData.value = phoneNumberRegistrationResponse
                    }

                    else -> {
                        val responseCode = phoneNumberRegistrationResponse.responseCode?.toInt()

                        if (responseCode in 200 until 400) {
                            // The event's value is the body's registered field passed through
                            // isTrue(). A null body on a success code throws and ends in
                            // handleError.
                            customerRegisteredForMyNetwork.value =
                                phoneNumberRegistrationResponse.response!!.registered.isTrue()
                        } else {
                            setErrorLiveData(phoneNumberRegistrationResponse)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? =
                        throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        val isConfirmation = confirmation.first
                        val baseConfirmation = confirmation.second

                        when {
                            isConfirmation -> {
                                handleConfirmation(baseResponse.responseMessage, baseConfirmation)
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    companion object {
        const val FCM_TAG = "FCM_TAG"
        /**
         * Platform value sent as the first field of each FCM token registration made by
         * registerFCMToken.
         */
        const val PLATFORM_ANDROID = "Android"
    }
}
