/*
 * Sends video identification traffic over a STOMP client: control objects serialized to JSON, and
 * binary frame captures and stream chunks. Each call returns the client's Completable with a
 * logging hook that leaves errors in place for the subscriber. Binary sends build the SEND frame
 * by hand, with a destination, an octet-stream content type and an index header. The class is tied
 * to a lifecycle manager, so destroying the owner closes the client connection.
 */
package eu.wellevex.sdk.modules.send

import com.google.gson.Gson
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import eu.wellevex.stomp.StompClient
import eu.wellevex.stomp.dto.StompHeader
import eu.wellevex.stomp.dto.StompMessage
import io.reactivex.Completable

class VideoIdSendImp(
        private val client: StompClient,
        private val gson: Gson,
        private val isDebugMode: Boolean,
        lifecycleManager: ILifecycleManager
) : Lifecycle(lifecycleManager), IVideoIdSend {

    /**
     * Disconnects only while connected, so a client that is already closed is not disconnected
     * again.
     */
    override fun onDestroy() {
        if (client.isConnected) {
            client.disconnect()
        }
    }

    override fun sendControl(data: Any): Completable {
        return client.send("/videoid.control", gson.toJson(data))
                .doOnError {
                    if(isDebugMode) {
                        println("/videoid.control send error: ${it.message}")
                    }
                }
    }

    /**
     * The index travels as a decimal string header, so index 7 is sent as "7".
     */
    override fun sendFrameCapture(data: ByteArray, index: Int): Completable {
        return client.sendBinary(StompMessage("SEND",
                listOf(
                        StompHeader("destination", "/media.frame"),
                        StompHeader("content-type","application/octet-stream"),
                        StompHeader("index", "$index")
                ), data))
                .doOnError { e: Throwable ->
                    println("/media.frame send error: ${e.message}")
                }
    }

    /**
     * lastFrame is written into the lastStream header as "true" or "false", which marks the final
     * chunk of a stream.
     */
    override fun sendStreaming(data: ByteArray, index: Int, lastFrame: Boolean): Completable {
        return client.sendBinary(StompMessage("SEND",
                listOf(
                        StompHeader("destination", "/media.stream"),
                        StompHeader("content-type", "application/octet-stream"),
                        StompHeader("index", "$index"),
                        StompHeader("lastStream", "$lastFrame")
                ), data))
                .doOnError { e: Throwable ->
                    println("/media.stream send error: ${e.message}")
                }
    }
}
