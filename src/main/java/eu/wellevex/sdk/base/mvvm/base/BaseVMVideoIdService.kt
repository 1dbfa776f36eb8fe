package eu.wellevex.sdk.base.mvvm.base

import androidx.lifecycle.MutableLiveData
import eu.wellevex.sdk.base.mvvm.livedata.SingleLiveEvent
import eu.wellevex.sdk.base.scheduler.IScheduleProvider
import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.interactor.settings.GetErrorMessageUseCase
import eu.wellevex.sdk.domain.interactor.settings.LoadMessagesUseCase
import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.interactor.videoid.ApiCallErrorUseCase
import eu.wellevex.sdk.domain.interactor.videoid.CheckPermissionsUseCase
import eu.wellevex.sdk.domain.interactor.videoid.ClearHighLightUseCase
import eu.wellevex.sdk.domain.interactor.videoid.GetStreamingProtocolUseCase
import eu.wellevex.sdk.domain.interactor.videoid.HighLightUseCase
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorNotificationUseCase
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorPhaseCompletedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorPhaseStartUseCase
import eu.wellevex.sdk.domain.interactor.videoid.RectangleHighlightUseCase
import eu.wellevex.sdk.domain.interactor.videoid.SetDocumentRoiStrokeColorUseCase
import eu.wellevex.sdk.domain.interactor.videoid.SetDocumentRoiUseCase
import eu.wellevex.sdk.domain.interactor.videoid.ShowPermissionDeniedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.SurfaceBlackUseCase
import eu.wellevex.sdk.domain.interactor.videoid.UpdateSurfaceViewUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdCompletedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdErrorMessageUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdErrorUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdFailedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdInitUseCase
import eu.wellevex.sdk.domain.interactor.videoid.VideoIdResetUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.HideNotificationMediaUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.HideNotificationTextUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.HideNotificationWellDoneUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.LoadingMessageUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendConsentAckUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendNotificationAckUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendNotificationDocumentAckUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowHologramNotificationUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationDescriptionUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationListUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationLoadingUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaErrorUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaWarningUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationModalUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationOtpCaptchaUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationPhoneRequestUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationReadNFCUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationTextCaptchaUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationTextUseCase
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationWellDoneUseCase
import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationConsent
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationDocument
import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationErrorFeedbackMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationFeedbackMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationLoadingShow
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationReadNFC
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationText
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * View model behind every VideoID service screen. It holds what the screen shows, one LiveData per
 * kind of event of the session, and passes the user's answers back.
 *
 * The session starts with [loadStreamingProtocol]: the client terms go to the server, which picks
 * the streaming protocol; then the session's events are listened to, the server's texts are
 * loaded and the connection is opened. Use cases are resolved only at that point, because the
 * session's parts are built for the protocol the server chose.
 */
abstract class BaseVMVideoIdService : ViewModel(), KoinComponent {

    protected val schedulers: IScheduleProvider by inject()

    private val disposables = CompositeDisposable()

    val phaseStart = SingleLiveEvent<Resource<Phase>>()
    val phaseCompleted = SingleLiveEvent<Resource<Phase>>()
    val integratorNotification = SingleLiveEvent<Resource<EIDEvent>>()
    val checkPermissions = SingleLiveEvent<Resource<(Boolean, Boolean) -> Unit>>()
    val userAborted = SingleLiveEvent<Resource<VideoIdFailed>>()
    val videoIdFailed = SingleLiveEvent<Resource<VideoIdFailed>>()
    val videoIdCompleted = SingleLiveEvent<Resource<String>>()
    val updateSurfaceViewSize = MutableLiveData<Resource<Size>>()
    val surfaceBlack = MutableLiveData<Resource<Boolean>>()
    val documentRoi = MutableLiveData<Resource<Rectangle>>()
    val documentRoiStrokeColor = MutableLiveData<Resource<Level>>()
    val highlights = MutableLiveData<Resource<HighLight>>()
    val rectangleHighlights = MutableLiveData<Resource<List<HighLight>>>()
    val clearHighlights = SingleLiveEvent<Unit>()
    val showNotificationText = SingleLiveEvent<Resource<NotificationText>>()
    val hideNotificationText = SingleLiveEvent<Unit>()
    val showNotificationDescriptionMedia = SingleLiveEvent<Resource<DescriptionMedia>>()
    val showNotificationMedia = SingleLiveEvent<Resource<NotificationMedia>>()
    val showHologramNotificationMedia = SingleLiveEvent<Resource<HologramNotificationMedia>>()
    val showNotificationPermissionDenied = SingleLiveEvent<Resource<NotificationPermissionEvent>>()
    val showNotificationReadNFC = SingleLiveEvent<Resource<NotificationReadNFC>>()
    val showNotificationMediaWarning = SingleLiveEvent<Resource<NotificationMediaWarning>>()
    val showNotificationMediaError = SingleLiveEvent<Resource<NotificationErrorFeedbackMedia>>()
    val hideNotificationMedia = SingleLiveEvent<Any>()
    val showNotificationOtpCaptcha = SingleLiveEvent<Resource<NotificationOtpCaptcha>>()
    val showNotificationTextCaptcha = SingleLiveEvent<Resource<NotificationTextCaptcha>>()
    val showNotificationModal = SingleLiveEvent<Resource<NotificationMedia>>()
    val showNotificationList = SingleLiveEvent<Resource<NotificationList>>()
    val showNotificationPhoneRequest = SingleLiveEvent<Resource<NotificationPhoneRequest>>()
    val showNotificationLoading = SingleLiveEvent<Resource<NotificationLoadingShow>>()
    val showNotificationWellDone = SingleLiveEvent<Resource<NotificationWellDone>>()
    val hideNotificationWellDone = SingleLiveEvent<Unit>()
    val showLoadingMessage = MutableLiveData<LoadingMessage>()

    /**
     * The error report of this screen's service.
     */
    protected abstract fun reportErrorUseCase(): CompletableUseCaseWithParameter<Error>

    /**
     * Listeners a service adds to the common ones; called once the protocol is known.
     */
    protected open fun setExtraListener() {}

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Any error of the session's own machinery ends the process with the SDK exception code.
     */
    protected fun generalVideoIdError(message: String?) {
        videoIdFailed.value = Resource.success(VideoIdFailed(SDK_EXCEPTION, message ?: SDK_EXCEPTION))
    }

    /**
     * Sends the errors stored by earlier sessions of [service], and from now on shows the
     * server's API errors.
     */
    fun reportErrors(service: VideoIdService) {
        val apiCallErrorUseCase: ApiCallErrorUseCase = get()
        apiCallErrorUseCase.init(service.name)
        apiCallErrorUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                showNotificationMediaError.value =
                    Resource.success(NotificationErrorFeedbackMedia(it, NotificationFeedbackMedia()))
            }, {
                generalVideoIdError(it.message)
            }).also(::addDisposable)

        apiCallErrorUseCase.getErrors().forEach { sendError(apiCallErrorUseCase, it) }
    }

    /**
     * The error is stored first, so it is sent again by a later session if it cannot go now.
     */
    fun reportErrorToBack(code: String, message: String) {
        val apiCallErrorUseCase: ApiCallErrorUseCase = get()
        val error = Error(code, message)
        apiCallErrorUseCase.saveError(error)
        sendError(apiCallErrorUseCase, error)
    }

    private fun sendError(apiCallErrorUseCase: ApiCallErrorUseCase, error: Error) {
        reportErrorUseCase().execute(error)
            .subscribeOn(schedulers.io())
            .subscribe({ apiCallErrorUseCase.consumeError(error) }, { })
            .also(::addDisposable)
    }

    fun loadStreamingProtocol() {
        val getStreamingProtocolUseCase: GetStreamingProtocolUseCase = get()
        getStreamingProtocolUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .andThen(Completable.defer {
                setListeners()
                setExtraListener()
                get<LoadMessagesUseCase>().execute()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
            })
            .andThen(Completable.defer { get<VideoIdInitUseCase>().execute().subscribeOn(schedulers.io()) })
            .observeOn(schedulers.ui())
            .subscribe({ }, { generalVideoIdError(it.message) })
            .also(::addDisposable)
    }

    /**
     * Subscribes every event of the session to the LiveData the screen observes.
     */
    private fun setListeners() {
        listen(get<LoadingMessageUseCase>().execute()) { showLoadingMessage.value = it }
        listen(get<IntegratorPhaseStartUseCase>().execute()) { phaseStart.value = Resource.success(it) }
        listen(get<IntegratorPhaseCompletedUseCase>().execute()) { phaseCompleted.value = Resource.success(it) }
        listen(get<IntegratorNotificationUseCase>().execute()) { integratorNotification.value = Resource.success(it) }
        listen(get<CheckPermissionsUseCase>().execute()) { checkPermissions.value = Resource.success(it) }
        listen(get<UpdateSurfaceViewUseCase>().execute()) { updateSurfaceViewSize.value = Resource.success(it) }
        listen(get<SurfaceBlackUseCase>().execute()) { surfaceBlack.value = Resource.success(it) }
        listen(get<SetDocumentRoiUseCase>().execute()) { documentRoi.value = Resource.success(it) }
        listen(get<SetDocumentRoiStrokeColorUseCase>().execute()) { documentRoiStrokeColor.value = Resource.success(it) }
        listen(get<HighLightUseCase>().execute()) { highlights.value = Resource.success(it) }
        listen(get<RectangleHighlightUseCase>().execute()) { rectangleHighlights.value = Resource.success(it) }
        listen(get<ClearHighLightUseCase>().execute()) { clearHighlights.value = Unit }
        listen(get<ShowNotificationTextUseCase>().execute()) { showNotificationText.value = Resource.success(it) }
        listen(get<HideNotificationTextUseCase>().execute()) { hideNotificationText.value = Unit }
        listen(get<ShowNotificationDescriptionUseCase>().execute()) {
            showNotificationDescriptionMedia.value = Resource.success(it)
        }
        listen(get<ShowNotificationMediaUseCase>().execute()) { showNotificationMedia.value = Resource.success(it) }
        listen(get<ShowHologramNotificationUseCase>().execute()) {
            showHologramNotificationMedia.value = Resource.success(it)
        }
        listen(get<ShowPermissionDeniedUseCase>().execute()) {
            showNotificationPermissionDenied.value = Resource.success(it)
        }
        listen(get<ShowNotificationReadNFCUseCase>().execute()) { showNotificationReadNFC.value = Resource.success(it) }
        listen(get<ShowNotificationMediaWarningUseCase>().execute()) {
            showNotificationMediaWarning.value = Resource.success(it)
        }
        listen(get<ShowNotificationMediaErrorUseCase>().execute()) {
            showNotificationMediaError.value = Resource.success(it)
        }
        listen(get<HideNotificationMediaUseCase>().execute()) { hideNotificationMedia.value = it }
        listen(get<ShowNotificationOtpCaptchaUseCase>().execute()) {
            showNotificationOtpCaptcha.value = Resource.success(it)
        }
        listen(get<ShowNotificationTextCaptchaUseCase>().execute()) {
            showNotificationTextCaptcha.value = Resource.success(it)
        }
        listen(get<ShowNotificationModalUseCase>().execute()) { showNotificationModal.value = Resource.success(it) }
        listen(get<ShowNotificationListUseCase>().execute()) { showNotificationList.value = Resource.success(it) }
        listen(get<ShowNotificationPhoneRequestUseCase>().execute()) {
            showNotificationPhoneRequest.value = Resource.success(it)
        }
        listen(get<ShowNotificationLoadingUseCase>().execute()) { showNotificationLoading.value = Resource.success(it) }
        listen(get<ShowNotificationWellDoneUseCase>().execute()) {
            showNotificationWellDone.value = Resource.success(it)
        }
        listen(get<HideNotificationWellDoneUseCase>().execute()) { hideNotificationWellDone.value = Unit }

        get<VideoIdCompletedUseCase>().execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ videoIdCompleted.value = Resource.success(it) }, { generalVideoIdError(it.message) })
            .also(::addDisposable)

        // The process ends with the first failure, whichever way it is reported.
        listOf(
            get<VideoIdFailedUseCase>().execute(),
            get<VideoIdErrorUseCase>().execute(),
            get<VideoIdErrorMessageUseCase>().execute()
        ).forEach { failure ->
            failure
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ videoIdFailed.value = Resource.success(it) }, { generalVideoIdError(it.message) })
                .also(::addDisposable)
        }
    }

    private fun <T : Any> listen(events: Observable<T>, onEvent: (T) -> Unit) {
        events
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ onEvent(it) }, { generalVideoIdError(it.message) })
            .also(::addDisposable)
    }

    fun hideNotificationText() {
        hideNotificationText.value = Unit
    }

    fun sendNotificationAck(ackNotification: AckNotification) {
        send(get<SendNotificationAckUseCase>().execute(ackNotification))
    }

    fun sendNotificationConsentAck(ackNotification: AckNotificationConsent) {
        send(get<SendConsentAckUseCase>().execute(ackNotification))
    }

    fun sendNotificationDocumentAck(ackNotification: AckNotificationDocument) {
        send(get<SendNotificationDocumentAckUseCase>().execute(ackNotification))
    }

    fun resetVideoId() {
        send(get<VideoIdResetUseCase>().execute())
    }

    private fun send(completable: Completable) {
        completable
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ }, { generalVideoIdError(it.message) })
            .also(::addDisposable)
    }

    /**
     * Ends the process with the server's text for [code].
     */
    fun finishWithError(code: String) {
        errorMessage(code) { videoIdFailed.value = Resource.success(it) }
    }

    fun userAborted(code: String) {
        errorMessage(code) { userAborted.value = Resource.success(it) }
    }

    private fun errorMessage(code: String, onMessage: (VideoIdFailed) -> Unit) {
        get<GetErrorMessageUseCase>().execute(code)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ onMessage(VideoIdFailed(code, it)) }, { onMessage(VideoIdFailed(code, code)) })
            .also(::addDisposable)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        const val SDK_EXCEPTION = "Sdk.Exception"
    }
}
