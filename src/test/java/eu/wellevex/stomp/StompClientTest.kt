package eu.wellevex.stomp

import android.app.Application
import eu.wellevex.stomp.dto.StompHeader
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.videoid.VideoIdServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StompClientTest {
    private lateinit var server: VideoIdServer

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        server = VideoIdServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun subscribes() {
        val token = server.openSession()
        // The session needs a video id set before the client connects.
        server.session(token).videoId = "v"
        val client = Stomp.over(Stomp.ConnectionProvider.JWS, server.endpoint() + "/videoid_stream", null, true)
            .withDebugLogging(true)
        val t0 = System.currentTimeMillis()
        client.lifecycle().subscribe { println("LIFE $it at ${System.currentTimeMillis() - t0}") }
        client.topic("/user/videoid.control").subscribe { println("MSG ${it.payload}") }
        client.connect(listOf(StompHeader("authorization", token)))
        assertTrue(VideoIdServer.await({ server.awaitSubscribed(token, 0) }, 5, TimeUnit.SECONDS))
        // The second check, after the pause, shows that the subscription still holds rather than
        // being seen only briefly.
        Thread.sleep(1000)
        assertTrue(VideoIdServer.await({ server.awaitSubscribed(token, 0) }, 5, TimeUnit.SECONDS))
    }
}
