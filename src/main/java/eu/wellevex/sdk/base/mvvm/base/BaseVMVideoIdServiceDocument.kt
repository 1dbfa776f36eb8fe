/*
 * Adds document-selection notifications on top of BaseVMVideoIdService: setExtraListener
 * subscribes to ShowNotificationDocumentSelectionUseCase on the io scheduler and posts results on
 * the ui scheduler into documentSelection as success Resources, while failures go to
 * generalVideoIdError with the error message. The subscription is registered through
 * addDisposable, so it is released when the view model is cleared.
 */
package eu.wellevex.sdk.base.mvvm.base

import eu.wellevex.sdk.base.mvvm.livedata.SingleLiveEvent
import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationDocumentSelectionUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import org.koin.core.component.inject

abstract class BaseVMVideoIdServiceDocument: BaseVMVideoIdService() {

    private val showNotificationDocumentSelectionUseCase by inject<ShowNotificationDocumentSelectionUseCase>()

    val documentSelection = SingleLiveEvent<Resource<NotificationDocumentSelection>>()

    override fun setExtraListener() {
        val disposable = showNotificationDocumentSelectionUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ description ->
                documentSelection.setValue(Resource.success(description))
            }, { error ->
                generalVideoIdError(error.message)
            })

        addDisposable(disposable)
    }

}
