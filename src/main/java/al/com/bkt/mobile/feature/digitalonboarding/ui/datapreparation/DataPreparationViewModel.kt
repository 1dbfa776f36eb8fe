/*
 * Runs the data-preparation step of onboarding and reports its progress through stateLiveData,
 * which starts as Preparing. checkApplication asks whether this device already has an application.
 * If one exists, it calls createOrGetExistedApplication(false); if not, it emits
 * NoApplicationFound and leaves the next choice to the caller. A new application stores its id,
 * starts its workflow, registers the push token and records an ongoing application at
 * OTP_VERIFIED, while an existing one loads its full details instead. setDomainData must run
 * before a new application is created, because that path reads the lateinit domainData.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation

import al.com.bkt.mobile.bktutil.extensions.pushToken
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.pushnotification.FCMTokenForAppInstanceRequest
import al.com.bkt.mobile.data.model.pushnotification.FCMTokenReferenceType
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DataPreparationState
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.digitalonboarding.CheckApplicationRequest
import al.com.bkt.mobile.network.model.digitalonboarding.CreateApplicationRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.ktx.Firebase

class DataPreparationViewModel(
    private val repository: DigitalOnboardingRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    private val digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    private val stateMutableLiveData: MutableLiveData<DataPreparationState> = MutableLiveData(DataPreparationState.Preparing)
    var stateLiveData = stateMutableLiveData as LiveData<DataPreparationState>
    /**
     * Stays empty until createApplication returns, so applicationId, workflow creation, token
     * registration and getUpdatedDomainData only carry a real id after that result arrives.
     */
    private var _applicationId: String = ""
    lateinit var domainData: DomainStepData
        private set

    /**
     * Receives result.created from createWorkflow and is exposed read-only as
     * applicationWorkflowCreated.
     */
    private val applicationWorkflowCreatedEvent = SingleLiveEvent<Boolean>()
    val applicationWorkflowCreated = applicationWorkflowCreatedEvent as LiveData<Boolean>

    /**
     * True only when the last domain data passed to setDomainData had the ApplicationStatus flow.
     */
    private var statusesMode = false

    private fun createApplicationWorkflow() {

        handleAsync(showProgress = false, execute = {
            repository.createWorkflow(applicationId)
        }, result = { result ->
            applicationWorkflowCreatedEvent.value = result.created
        })
    }

    /**
     * Links the push token to this application by sending the device instance id, with referenceId
     * set to the application id and the ONBOARDING reference type; there is no result handler, so
     * the response is ignored.
     */
    private fun registerFCMToken(token: String) {
        handleAsync(showProgress = false, execute = {
            val body = FCMTokenForAppInstanceRequest(
                platform = "Android",
                deviceId = InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId(),
                token = token,
                referenceId = applicationId,
                referenceType = FCMTokenReferenceType.ONBOARDING.type
            )
            pushNotificationRepository.registerFCMTokenForAppInstance(body)
        })
    }

    fun checkApplication() {

        handleAsync(showProgress = false, execute = {
            repository.checkApplication(CheckApplicationRequest(InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()))
        }, result = { result ->
            if (result.exist) createOrGetExistedApplication(false)
            else stateMutableLiveData.value = DataPreparationState.NoApplicationFound
        })
    }

    fun createOrGetExistedApplication(createNew: Boolean) {

        // Preparing is set again here so that a later call, for example after NoApplicationFound,
        // shows progress again.
        handleAsync(showProgress = false, execute = {
            stateMutableLiveData.value = DataPreparationState.Preparing
            repository.createApplication(
                CreateApplicationRequest(
                    newApplication = createNew,
                    deviceId = InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId(),
                    registerOption = "DebitAccountAll"
                )
            )
        }, result = { result ->
            _applicationId = result.applicationId
            // A new application starts its workflow and registers for push notifications
            if (createNew) {
                createApplicationWorkflow()
                // Registration happens inside the token callback and uses the application id
                // stored just above.
                Firebase.pushToken { registerFCMToken(it) }
                // The email falls back to an empty string when domainData.email is null.
                digitalOnboardingDataProvider.setOngoingApplication(
                    stage = Stage.OTP_VERIFIED,
                    email = domainData.email ?: ""
                )
            } else getApplicationDetail(showProgress = true, allDetails = true)
        })
    }

    override val applicationId: String get() = _applicationId

    fun isStatusesMode() = statusesMode

    /**
     * Returns a copy with appId taken from the current id, so it holds an empty appId if called
     * before an application has been created or fetched.
     */
    fun getUpdatedDomainData() = domainData.copy(appId = applicationId)

    fun setDomainData(domainData: DomainStepData) {
        this.domainData = domainData
        statusesMode = domainData.flow == DigitalOnboardingFlowType.ApplicationStatus
    }

    /**
     * Replaces the current state with a request for the user's decision, using a stage and
     * video-verification status the caller already has, without any network call.
     */
    fun updateStateByStatuses(stage: Stage, videoVerificationStatus: VideoVerificationStatus) {
        stateMutableLiveData.value = DataPreparationState.RequestUserDecision(stage, videoVerificationStatus)
    }
}
