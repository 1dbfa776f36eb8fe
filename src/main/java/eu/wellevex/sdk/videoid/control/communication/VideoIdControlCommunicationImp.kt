/*
 * Builds a Control reply for a Request, stamped with a running counter and the current time, and
 * sends it. Errors and ordinary successes go straight to videoIdSend on the io scheduler, while
 * priority successes are queued in prioritySend instead. Send subscriptions are held in one
 * CompositeDisposable, which is disposed when the lifecycle destroys this object.
 */
package eu.wellevex.sdk.videoid.control.communication

import android.annotation.SuppressLint
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import eu.wellevex.sdk.videoid.control.communication.model.Request
import eu.wellevex.sdk.videoid.control.model.common.Control
import eu.wellevex.sdk.videoid.control.model.common.Data
import eu.wellevex.sdk.videoid.control.model.common.Error
import eu.wellevex.sdk.videoid.control.model.common.Response
import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import eu.wellevex.sdk.videoid.priority_send.model.ElementFrameScan

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("CheckResult")
class VideoIdControlCommunicationImp(private val videoIdSend: IVideoIdSend,
                                     private val prioritySend: IPrioritySend<ElementBase<*>>,
                                     lifecycleManager: ILifecycleManager
) : Lifecycle(lifecycleManager), IVideoIdControlCommunication {

    /**
     * Numbers each outgoing Control from 0 upward and is shared by errors and successes;
     * getAndIncrement keeps the numbers unique across threads.
     */
    private val controlId = AtomicInteger(0)
    private val disposable = CompositeDisposable()

    override fun controlError(request: Request, code: String, errorMsg: String, data: Any) {
        // The empty error callback keeps a failed send from reaching RxJava's global error
        // handler.
        disposable.add(videoIdSend.sendControl(Control(controlId.getAndIncrement(),
                System.currentTimeMillis(),
                Data(request, Response<Any>(false,
                null,
                Error(0,
                code,
                errorMsg,
                data))))).subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    override fun controlSuccess(request: Request, result: Any, isPriorityFeature: Boolean) {
        val control = Control(controlId.getAndIncrement(),
                System.currentTimeMillis(),
                Data(request, Response(true, result, null)))
        if (isPriorityFeature) {
            // Queued with 0 as the second argument and sent by prioritySend, so no subscription is
            // added to disposable.
            prioritySend.add(ElementFrameScan(control, 0))
        } else {
            disposable.add(videoIdSend.sendControl(control).subscribeOn(Schedulers.io()).subscribe({}, {}))
        }
    }

    override fun onDestroy() {
        if (!disposable.isDisposed) disposable.dispose()
    }
}
