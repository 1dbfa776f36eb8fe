package eu.wellevex.sdk.videoid.priority_send

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import eu.wellevex.sdk.videoid.priority_send.model.ElementFrameCapture
import eu.wellevex.sdk.videoid.priority_send.model.ElementFrameScan
import eu.wellevex.sdk.videoid.priority_send.model.ElementStreaming
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.PriorityBlockingQueue

@Generated
internal class PrioritySendImp<T: ElementBase<*>>(
    private val queue: PriorityBlockingQueue<T>,
    private val videoIdSend: IVideoIdSend,
    private val executorService: ExecutorService,
    private val waitingObject: Any
) : IPrioritySend<T> {

    private var worker: Future<*>? = null
    private var disposables: CompositeDisposable? = null
    private var paused: Boolean = false
    private var stopped: Boolean = true

    private fun nextElement(): T? {
        return if (!paused) queue.take()
        else null
    }

    private fun isIdle(): Boolean {
        return stopped && queue.size == 0
    }

    private fun sendElement(element: ElementBase<*>) {
        when (element) {
            is ElementFrameScan -> disposables?.add(
                videoIdSend.sendControl(element.getData())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            )
            is ElementFrameCapture -> disposables?.add(
                videoIdSend.sendFrameCapture(element.getData(), element.index)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            )
            is ElementStreaming -> disposables?.add(
                videoIdSend.sendStreaming(element.getData(), element.index, isIdle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { cancelIfIdle() },
                        { cancelIfIdle() }
                    )
            )
        }
    }

    private fun cancelIfIdle() {
        if (isIdle()) {
            worker?.cancel(true)
        }
    }

    private fun runSendLoop() {
        while (true) {
            val element = nextElement()
            element?.let(::sendElement)
            synchronized(waitingObject) {
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                (waitingObject as java.lang.Object).wait()
            }
        }
    }

    override fun add(element: T) {
        if (element.isUnique()) queue.firstOrNull { it.type() == element.type() }?.let { queue.remove(it) }
        queue.put(element)
    }

    override fun connectionLost() {
        if (!stopped) paused = true
    }

    override fun streamResume(sendPending: Boolean) {
        paused = false

        if (sendPending) return

        queue.clear()
    }

    override fun start() {
        stopped = false
        disposables = CompositeDisposable()
        worker = executorService.submit(::runSendLoop)
    }

    override fun stop() {
        stopped = true
    }

    override fun destroy() {
        queue.clear()
        worker?.cancel(true)
        if (disposables?.isDisposed == false) disposables?.dispose()
    }
}
