/*
 * Keeps one STOMP session over a socket that can be replaced on each connect. Frames arrive on the
 * socket's thread through socketListener. They become updates of connectedSubject, lifecycle
 * events and topic emissions. The heart-beat check and the reconnect ticker run on one daemon
 * scheduler thread. The volatile flags lost, closingByClient, closedByServer and everConnected are
 * set before a close, so that onClose can pick the one lifecycle event to report. The socket is
 * only opened again when the lifecycle listener calls connect.
 */
package eu.wellevex.stomp

import android.util.Log
import eu.wellevex.stomp.dto.StompCommand
import eu.wellevex.stomp.dto.StompHeader
import eu.wellevex.stomp.dto.StompLifecycleEvent
import eu.wellevex.stomp.dto.StompMessage
import eu.wellevex.stomp.provider.ConnectionProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * STOMP 1.2 client over a [ConnectionProvider].
 *
 * [connect] opens the socket and sends CONNECT with the given headers; sends made before the
 * server's CONNECTED wait for it. Topics subscribe on the server while someone listens and are
 * subscribed again after each new connection. Heart-beats go out at the client interval; when the
 * server's stop for longer than two and a half of its intervals the connection counts as lost.
 * A lost connection is reported as CONNECTION_LOST, then RECONNECTION_ATTEMPT at the reconnect
 * interval (the listener reconnects with [connect]) until the reconnect time is used up.
 *
 * Objects given to [addChannelListener] are notified (Object.notifyAll) whenever a frame has been
 * written, the connection is ready, or a heart-beat tick passes, so senders waiting on them can go
 * on.
 */
class StompClient(private val connectionProvider: ConnectionProvider) {

    /**
     * The interval asked of the server, in ms; it is the second number of the CONNECT heart-beat
     * header, and 0 means no server heart-beats are expected.
     */
    private var serverHeartbeat = 0
    /**
     * The interval the client offers to send at; it is the first number of the heart-beat header.
     */
    private var clientHeartbeat = 0
    private var debugLogging = false
    /**
     * When this is 0, connectionLost schedules nothing and CONNECTION_LOST is the last event.
     */
    private var reconnectDelay = 0L
    private var reconnectMaxTime = 0L

    /**
     * Events are not replayed, so a subscriber that comes late misses the earlier ones.
     */
    private val lifecycleSubject = PublishSubject.create<StompLifecycleEvent>()
    /**
     * Starts false; sendWhenConnected takes the first true value, so a send made while connected
     * runs at once and one made before waits.
     */
    private val connectedSubject = BehaviorSubject.createDefault(false)
    /**
     * Keyed by the generated id, and kept across connections so that onConnected can subscribe
     * each entry again under the same id.
     */
    private val subscriptions = ConcurrentHashMap<String, Subscription>()
    private val channelListeners = CopyOnWriteArrayList<Any>()
    private val subscriptionIds = AtomicInteger()
    /**
     * One thread runs both the heart-beat and reconnect tasks, so their ticks never overlap; as a
     * daemon it does not keep the process alive.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "stomp-heartbeat").apply { isDaemon = true }
    }

    /**
     * Stored so that onOpen, which runs later on the socket thread, can append these to CONNECT.
     */
    @Volatile
    private var connectHeaders: List<StompHeader> = emptyList()
    /**
     * Once true it stays true; onClose uses it to tell a first connection that failed (CLOSED)
     * from one that dropped (connectionLost).
     */
    @Volatile
    private var everConnected = false
    /**
     * Set from CONNECTION_LOST until the next CONNECTED or until the reconnect time runs out;
     * while it is set, onClose stays silent for failed attempts.
     */
    @Volatile
    private var lost = false
    @Volatile
    private var closingByClient = false
    /**
     * Any incoming data counts, heart-beat newlines included.
     */
    @Volatile
    private var lastServerActivity = 0L
    /**
     * Both tasks are replaced and cancelled only inside synchronized(this).
     */
    private var heartbeatTask: ScheduledFuture<*>? = null
    private var reconnectTask: ScheduledFuture<*>? = null
    private var lostSince = 0L

    private class Subscription(val destination: String, val emitter: FlowableEmitter<StompMessage>)

    /**
     * True only after the server's CONNECTED frame; an open socket alone is not enough.
     */
    val isConnected: Boolean
        get() = connectedSubject.value == true

    /**
     * Builder values are read when onOpen writes CONNECT and when CONNECTED arrives, so a change
     * made later applies from the next connection.
     */
    fun withServerHeartbeat(ms: Int): StompClient = apply { serverHeartbeat = ms }

    fun withClientHeartbeat(ms: Int): StompClient = apply { clientHeartbeat = ms }

    fun withDebugLogging(enabled: Boolean): StompClient = apply { debugLogging = enabled }

    /**
     * After a lost connection, RECONNECTION_ATTEMPT comes every [delayMs] until [maxTimeMs] have
     * passed without a new connection.
     */
    fun withReconnect(delayMs: Long, maxTimeMs: Long): StompClient = apply {
        reconnectDelay = delayMs
        reconnectMaxTime = maxTimeMs
    }

    /**
     * BUFFER keeps every event for a slow subscriber.
     */
    fun lifecycle(): Flowable<StompLifecycleEvent> = lifecycleSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun addChannelListener(listener: Any) {
        channelListeners.add(listener)
    }

    /**
     * Does not clear lost, so a connect made after a loss reports CONNECTION_REESTABLISHED, not
     * OPENED.
     */
    fun connect(headers: List<StompHeader>?) {
        connectHeaders = headers ?: emptyList()
        closingByClient = false
        // Sends made from now on wait for the new CONNECTED.
        connectedSubject.onNext(false)
        log("Connecting")
        connectionProvider.open(socketListener)
    }

    fun disconnect() {
        // Set before the close, so the onClose that follows reports CLIENT_DISCONNECT and not a
        // loss.
        closingByClient = true
        // Stopped first so that no RECONNECTION_ATTEMPT follows a disconnect asked for by the
        // user.
        stopReconnecting()
        if (connectionProvider.isOpen) {
            write(StompMessage(StompCommand.DISCONNECT, emptyList(), null as ByteArray?), false)
        }
        stopHeartbeat()
        connectedSubject.onNext(false)
        connectionProvider.close()
    }

    /**
     * The messages the server sends to [destination], while subscribed.
     */
    fun topic(destination: String): Flowable<StompMessage> = Flowable.create({ emitter ->
        val id = "sub-" + subscriptionIds.incrementAndGet()
        // Registered before subscribing, so if a connection comes meanwhile, onConnected still
        // subscribes it; while disconnected it waits for onConnected.
        subscriptions[id] = Subscription(destination, emitter)
        if (isConnected) subscribe(id, destination)
        emitter.setCancellable {
            // Once removed, the entry is not subscribed again after a reconnect.
            subscriptions.remove(id)
            if (isConnected) {
                write(StompMessage(StompCommand.UNSUBSCRIBE, listOf(StompHeader("id", id)), null as ByteArray?), false)
            }
        }
    }, BackpressureStrategy.BUFFER)

    /**
     * Lazy: nothing is written until the Completable is subscribed, and then it waits for
     * CONNECTED with no timeout.
     */
    fun send(destination: String, data: String?): Completable =
        sendWhenConnected(
            StompMessage(StompCommand.SEND, listOf(StompHeader("destination", destination)), data),
            false
        )

    fun sendBinary(message: StompMessage): Completable = sendWhenConnected(message, true)

    /**
     * Only the first true counts; if the socket closes before the write, it fails with "Not
     * connected" and is not retried.
     */
    private fun sendWhenConnected(message: StompMessage, binary: Boolean): Completable =
        connectedSubject.filter { it }.firstOrError().flatMapCompletable {
            Completable.fromAction {
                if (!write(message, binary)) throw IllegalStateException("Not connected")
            }
        }

    /**
     * Listeners are notified whether or not the frame went out; the result is false when the
     * provider has no open socket.
     */
    private fun write(message: StompMessage, binary: Boolean): Boolean {
        log(">>> $message")
        val written = connectionProvider.send(message.compile(), binary)
        notifyChannelListeners()
        return written
    }

    /**
     * With ack auto the server does not wait for ACK frames; none are sent here.
     */
    private fun subscribe(id: String, destination: String) {
        write(
            StompMessage(
                StompCommand.SUBSCRIBE,
                listOf(StompHeader("id", id), StompHeader("destination", destination), StompHeader("ack", "auto")),
                null as ByteArray?
            ),
            false
        )
    }

    private val socketListener = object : ConnectionProvider.Listener {
        override fun onOpen() {
            log("Socket opened")
            val headers = ArrayList<StompHeader>()
            headers.add(StompHeader("accept-version", "1.2"))
            // For example, 10000 and 10000 give "10000,10000".
            headers.add(StompHeader("heart-beat", "$clientHeartbeat,$serverHeartbeat"))
            // Caller headers come after the client's, and STOMP 1.2 takes the first of a repeated
            // name, so accept-version and heart-beat stay in force.
            headers.addAll(connectHeaders)
            write(StompMessage(StompCommand.CONNECT, headers, null as ByteArray?), false)
        }

        override fun onMessage(data: ByteArray) {
            // Stamped before parsing, so a heart-beat frame, which from turns into null, still
            // counts as activity.
            lastServerActivity = System.currentTimeMillis()
            val message = StompMessage.from(data) ?: return
            log("<<< $message")
            // Other commands, such as RECEIPT, are ignored.
            when (message.stompCommand) {
                StompCommand.CONNECTED -> onConnected(message)
                StompCommand.MESSAGE -> {
                    // A frame goes to the entry with its subscription id; a frame without that
                    // header goes to every entry with the same destination.
                    val id = message.findHeader("subscription")
                    val destination = message.findHeader("destination")
                    subscriptions.entries
                        .filter { (key, subscription) -> key == id || (id == null && subscription.destination == destination) }
                        .forEach { it.value.emitter.onNext(message) }
                }
                // SERVER_DISCONNECT is emitted here once, and no reconnect is scheduled.
                StompCommand.ERROR -> {
                    // The server ends the connection after an ERROR frame.
                    closingByClient = false
                    stopHeartbeat()
                    connectedSubject.onNext(false)
                    lifecycleSubject.onNext(StompLifecycleEvent.SERVER_DISCONNECT)
                    // Set before the close so the onClose that follows sees it and adds no second
                    // event.
                    closedByServer = true
                    connectionProvider.close()
                }
            }
        }

        override fun onClose(remote: Boolean, code: Int, reason: String?) {
            log("Socket closed: $code $reason (remote=$remote)")
            stopHeartbeat()
            connectedSubject.onNext(false)
            // The first true branch wins. For example, a drop with code 1006 after a successful
            // connection passes every earlier check and ends in connectionLost.
            when {
                closedByServer -> closedByServer = false
                closingByClient -> {
                    closingByClient = false
                    lifecycleSubject.onNext(StompLifecycleEvent.CLIENT_DISCONNECT)
                }
                // While lost, failed reconnect attempts stay silent; the reconnect ticker decides
                // what is reported.
                lost -> Unit
                !everConnected -> lifecycleSubject.onNext(StompLifecycleEvent.CLOSED)
                remote && code == NORMAL_CLOSE -> lifecycleSubject.onNext(StompLifecycleEvent.SERVER_DISCONNECT)
                else -> connectionLost()
            }
        }

        // Only logged; state changes come from onClose.
        override fun onError(error: Exception) {
            log("Socket error: ${error.message}")
        }
    }

    /**
     * Set by the ERROR branch and cleared by the onClose it silences.
     */
    @Volatile
    private var closedByServer = false

    private fun onConnected(message: StompMessage) {
        // Read before lost is cleared, to choose the event at the end.
        val wasLost = lost
        lost = false
        everConnected = true
        stopReconnecting()
        // Sends that wait without a scheduler switch run inside this onNext, so they are written
        // before the resubscriptions below.
        connectedSubject.onNext(true)
        subscriptions.forEach { (id, subscription) -> subscribe(id, subscription.destination) }
        startHeartbeat(message.findHeader("heart-beat"))
        notifyChannelListeners()
        lifecycleSubject.onNext(
            if (wasLost) StompLifecycleEvent.CONNECTION_REESTABLISHED else StompLifecycleEvent.OPENED
        )
    }

    /**
     * For example, withReconnect(2000, 30000) gives RECONNECTION_ATTEMPT about every 2 s while
     * disconnected, then SERVER_DISCONNECT on the first tick at or after 30 s.
     */
    private fun connectionLost() {
        lost = true
        lostSince = System.currentTimeMillis()
        lifecycleSubject.onNext(StompLifecycleEvent.CONNECTION_LOST)
        if (reconnectDelay > 0) {
            synchronized(this) {
                reconnectTask?.cancel(false)
                reconnectTask = scheduler.scheduleWithFixedDelay({
                    // Elapsed time is checked first, so the tick that ends the window reports no
                    // attempt.
                    if (System.currentTimeMillis() - lostSince >= reconnectMaxTime) {
                        stopReconnecting()
                        // Cleared so that later closes are judged normally again.
                        lost = false
                        lifecycleSubject.onNext(StompLifecycleEvent.SERVER_DISCONNECT)
                    } else if (!isConnected) {
                        lifecycleSubject.onNext(StompLifecycleEvent.RECONNECTION_ATTEMPT)
                    }
                }, reconnectDelay, reconnectDelay, TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * cancel(false) lets a tick that is already running finish.
     */
    private fun stopReconnecting() {
        synchronized(this) {
            reconnectTask?.cancel(false)
            reconnectTask = null
        }
    }

    /**
     * Heart-beat intervals as STOMP 1.2 negotiates them: each side's larger wish, none when
     * either side wants none.
     */
    private fun startHeartbeat(serverHeader: String?) {
        // A missing or malformed header gives zeros, and zero turns off that direction.
        val server = serverHeader?.split(",")?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val serverSends = server.getOrElse(0) { 0 }
        val serverWants = server.getOrElse(1) { 0 }
        // For example, client 5000 against a server wish of 10000 gives 10000; if either is 0,
        // none is sent.
        val sendEvery = if (clientHeartbeat > 0 && serverWants > 0) maxOf(clientHeartbeat, serverWants) else 0
        val expectEvery = if (serverHeartbeat > 0 && serverSends > 0) maxOf(serverHeartbeat, serverSends) else 0
        // The smaller active interval. For example, send 10000 and expect 4000 tick at 4000, and a
        // heart-beat goes out on the 12000 tick.
        val tick = listOf(sendEvery, expectEvery).filter { it > 0 }.minOrNull() ?: return
        // Reset so that the wait before CONNECTED is not counted as silence.
        lastServerActivity = System.currentTimeMillis()
        synchronized(this) {
            heartbeatTask?.cancel(false)
            var lastSent = System.currentTimeMillis()
            heartbeatTask = scheduler.scheduleWithFixedDelay({
                val now = System.currentTimeMillis()
                if (sendEvery > 0 && now - lastSent >= sendEvery) {
                    connectionProvider.send(HEARTBEAT, false)
                    lastSent = now
                }
                // On every tick listeners wake, even without traffic.
                notifyChannelListeners()
                // Integer math; expecting 4000 allows 10000 ms of silence, and the connection is
                // lost only above that.
                if (expectEvery > 0 && now - lastServerActivity > expectEvery * 5 / 2) {
                    log("Server heart-beat missed")
                    stopHeartbeat()
                    connectionProvider.close()
                    // The later onClose then sees lost and adds no event.
                    if (!lost) {
                        connectedSubject.onNext(false)
                        connectionLost()
                    }
                }
            }, tick.toLong(), tick.toLong(), TimeUnit.MILLISECONDS)
        }
    }

    private fun stopHeartbeat() {
        synchronized(this) {
            heartbeatTask?.cancel(false)
            heartbeatTask = null
        }
    }

    private fun notifyChannelListeners() {
        for (listener in channelListeners) {
            // notifyAll needs the listener's monitor, hence the lock.
            synchronized(listener) {
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                (listener as java.lang.Object).notifyAll()
            }
        }
    }

    private fun log(message: String) {
        if (debugLogging) Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "StompClient"
        private const val NORMAL_CLOSE = 1000
        /**
         * A single end-of-line, which is STOMP's heart-beat frame.
         */
        private val HEARTBEAT = byteArrayOf('\n'.code.toByte())
    }
}
