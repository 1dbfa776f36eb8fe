/*
 * Holds the state of the email step of onboarding: the entered email, whether Next is enabled, and
 * the flow and menu type passed in through setData. Every email assignment re-runs validation and
 * updates the Next button LiveData. sendOtp sends the email and instance id through the
 * repository, stores the result on success and then fires the applied event. getOtpSettingsData
 * and getUpdatedDomainData read lateinit fields, so setData and a successful sendOtp must both
 * happen before they are called.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.email

import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SendOtpResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OtpInputType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Email input view model.
 * @property repository [DigitalOnboardingRepository] object for server communication
 */
class EmailInputViewModel(
    private val repository: DigitalOnboardingRepository,
    private val headerProvider: HeaderProvider,
) : BaseViewModel() {

    /**
     * Reading this before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedMenuType: MenuType
    /**
     * Assigned only in the success branch of sendOtp.
     */
    private lateinit var sendOtpResult: SendOtpResult

    var email: String? = null
        /**
         * Calling validate here means every assignment, including the one from setData, refreshes
         * the Next button state.
         */
        private set(value) {
            field = value
            validate()
        }

    private val nextButtonEnabledData = MutableLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean> = nextButtonEnabledData

    /**
     * Fired only after sendOtpResult is stored, so observers can safely call the getters below.
     */
    private val emailAppliedEventSource = SingleLiveEvent<Unit>()
    val emailAppliedEvent: LiveData<Unit> = emailAppliedEventSource

    var flow: DigitalOnboardingFlowType = DigitalOnboardingFlowType.Register
        private set

    fun onEmailEntered(email: String) {
        this.email = email
    }

    /**
     * The code length and validity seconds come from the server response, and the input type is
     * always numeric.
     */
    fun getOtpSettingsData() = OTPSettingsData(
        sendOtpResult.otpCodeLength,
        sendOtpResult.otpValidSeconds,
        OtpInputType.Number
    )

    /**
     * A null email becomes an empty string here.
     */
    fun getUpdatedDomainData() =
        DomainStepData(
            flow, selectedMenuType,
            sendOtpResult.otpId, email.orEmpty()
        )


    fun sendOtp() {
        val showProgress = true
        coroutineScope.launch {

            try {

                if (showProgress) progressLiveData.value = true

                val request = SendOtpRequest(
                    email.orEmpty(),
                    InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()
                )
                val result = repository.sendOtp(headerProvider.publicHeaders(), request)

                // Checks run in order: confirmation first, then approval, and only then the status
                // code.
                val (isConfirmation, confirmationType) = checkForConfirmation(result)

                if (isConfirmation) {
                    handleConfirmation(result.responseMessage, confirmationType)
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                } else result.responseCode?.toInt().let {
                    if (it != null && it in 200..399) {
                        sendOtpResult = result.response!!
                        emailAppliedEventSource.value = Unit
                    } else {
                        setErrorLiveData(result)
                    }
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // An HTTP error whose body parses gets the same confirmation and approval
                        // checks as a normal response; otherwise it is reported as a plain error.
                        val baseResponse = throwable.toBaseResponse()

                        if (baseResponse != null) {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationType)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }

            } finally {
                // Runs on success and after every caught failure, so the progress indicator is
                // always cleared.
                if (showProgress) progressLiveData.value = false
            }

        }
    }


    fun setData(selectedMenuType: MenuType, email: String?, flow: DigitalOnboardingFlowType) {
        this.selectedMenuType = selectedMenuType

        // Keeps an email the user already typed and only adopts the passed value when the current
        // one is null or blank.
        if (this.email.isNullOrBlank()) this.email = email

        this.flow = flow
    }

    fun validate() {
        // The validation result directly drives the Next button's enabled state.
        nextButtonEnabledData.value = email.mailValidation()
    }
}
