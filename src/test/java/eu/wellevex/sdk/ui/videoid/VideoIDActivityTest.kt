package eu.wellevex.sdk.ui.videoid

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.TextView
import eu.wellevex.sdk.ExtraModulesProvider
import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.model.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import stubs.videoid.VideoIdServer
import java.net.URL

/**
 * The video identification's first screen, opened the way the eID terms screen opens it, against
 * the VideoID server stand-in: the session sends its client terms, gets its protocol and opens its
 * STOMP session, and the screen shows the server's connecting text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoIDActivityTest {

    private lateinit var server: VideoIdServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = VideoIdServer.start()
        app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app) }
        ExtraModulesProvider.loadEidKoinModules(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The simulated phone: a back and a front camera, and the 480p recording profile.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        for (cameraId in 0..1) {
            ShadowCamcorderProfile.addProfile(
                cameraId,
                CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(
                    30, CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    2_000_000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1
                )
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The intent EIDTermsAndConditionsFragment builds from the bank's eID authorization. */
    private fun videoIdIntent(authorization: String) =
        Intent(app, VideoIDActivity::class.java)
            .putExtra("environment", Environment(URL(server.endpoint() + "/"), authorization))
            .putExtra("language", "sq")
            .putExtra("id.documents", intArrayOf(265, 62))
            .putExtra("id.default", 265)

    private fun idleUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    @Test
    fun firstScreenOpensTheSessionWithTheServer() {
        val authorization = server.openSession()

        val activity = Robolectric.buildActivity(VideoIDActivity::class.java, videoIdIntent(authorization)).setup().get()

        val session = server.session(authorization)
        assertTrue("client terms sent", idleUntil(10_000) { session.clientTerms != null })
        assertEquals("sq", session.clientTerms.get("language").asString)
        assertEquals(2, session.clientTerms.getAsJsonArray("allowedIdTypes").size())
        assertTrue("STOMP session subscribed: " + server.requestLog(), idleUntil(10_000) { server.awaitSubscribed(authorization, 0) })

        val loading = activity.findViewById<TextView>(R.id.loadingMessage)
        assertNotNull(loading)
        assertTrue("connecting text shown", idleUntil(5_000) {
            loading.visibility == View.VISIBLE && loading.text.toString() == "Connecting to the identification service…"
        })
    }

    @Test
    fun unknownAuthorizationEndsTheScreenWithTheSdkError() {
        val activity = Robolectric.buildActivity(VideoIDActivity::class.java, videoIdIntent("not-a-session")).setup().get()

        assertTrue("screen finished", idleUntil(10_000) { activity.isFinishing })
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertEquals("Sdk.Exception", result.resultIntent.getStringExtra("videoid.error.code"))
    }
}
