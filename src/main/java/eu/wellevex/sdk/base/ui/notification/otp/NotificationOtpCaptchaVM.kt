/*
 * Fetches a one-time code off the main thread and delivers it to the UI thread through
 * otpLiveData; the subscription is registered with the base view model, and errors emit nothing.
 */
package eu.wellevex.sdk.base.ui.notification.otp

import eu.wellevex.sdk.base.mvvm.BaseViewModel
import eu.wellevex.sdk.base.mvvm.livedata.SingleLiveEvent
import eu.wellevex.sdk.base.scheduler.IScheduleProvider
import eu.wellevex.sdk.domain.interactor.otp.GetOtpUseCase

internal class NotificationOtpCaptchaVM(
    private val getOtpUseCase: GetOtpUseCase,
    private val schedulers: IScheduleProvider
) : BaseViewModel() {

    val otpLiveData = SingleLiveEvent<String>()

    /**
     * Each call starts another subscription, so repeated calls can deliver duplicate values.
     */
    fun listenForOTP() {
        getOtpUseCase
            .execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(otpLiveData::setValue) {
                // errors are ignored
            }.also(::addDisposable)
    }

}
