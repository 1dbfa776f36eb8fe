/*
 * Exposes the NFC reading progress and errors of the eMRTD use cases to the UI as observable
 * events. listenNFCEvent subscribes to both use-case streams on the io scheduler and delivers
 * their values on the ui scheduler into the two live-data fields, registering each subscription
 * through addDisposable. Errors from either stream are ignored, so a failed stream simply stops
 * emitting. Each call adds two more subscriptions, so call it once per view model.
 */
package eu.wellevex.sdk.base.ui.notification.nfc

import eu.wellevex.sdk.base.mvvm.BaseViewModel
import eu.wellevex.sdk.base.mvvm.livedata.SingleLiveEvent
import eu.wellevex.sdk.base.scheduler.IScheduleProvider
import eu.wellevex.sdk.domain.interactor.emrtd.EmrtdErrorUseCase
import eu.wellevex.sdk.domain.interactor.emrtd.EmrtdStageUseCase
import eu.wellevex.sdk.domain.model.nfc.Stage

class NotificationReadNFCVM(
    private val emrtdStageUseCase: EmrtdStageUseCase,
    private val emrtdErrorUseCase: EmrtdErrorUseCase,
    private val schedulers: IScheduleProvider,
) : BaseViewModel() {

    val stageLiveData = SingleLiveEvent<Stage>()
    val errorLiveData = SingleLiveEvent<Unit>()

    fun listenNFCEvent() {
        addDisposable(
            emrtdStageUseCase
                .execute()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // Setting value directly depends on observeOn(schedulers.ui()) delivering
                        // each stage on the UI scheduler.
                        stageLiveData.value = it
                    },
                    {
                        // Do nothing
                    },
                )
        )

        addDisposable(
            emrtdErrorUseCase
                .execute()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // The error stream carries Unit, so observers learn only that an error
                        // happened, not which one.
                        errorLiveData.value = it
                    },
                    {
                        // Do nothing
                    },
                )
        )
    }

}
