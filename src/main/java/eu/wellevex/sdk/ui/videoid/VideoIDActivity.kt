package eu.wellevex.sdk.ui.videoid

import android.os.Bundle
import android.view.View
import eu.wellevex.sdk.base.mvvm.base.BaseVMVideoIdService
import eu.wellevex.sdk.base.ui.base.VideoIdServiceDocumentActivity
import eu.wellevex.sdk.domain.model.VideoIdService
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

/**
 * The VideoID screen: a video identification with an agent. The host starts it with the
 * environment (the VideoID server and the session's authorization), the language and the
 * documents it accepts, and reads "videoid.ok" (the video id) or "videoid.error.code" and
 * "videoid.error.message" from the result.
 *
 * On top of the common service screen it shows the agent: once the WebRTC call is set up the two
 * video surfaces are bound to the session's EGL context, and the agent's video appears as soon as
 * its first frame is drawn.
 */
class VideoIDActivity : VideoIdServiceDocumentActivity() {

    private val viewModel: VideoIDVM by viewModel()

    override fun vm(): BaseVMVideoIdService = viewModel

    override fun service(): VideoIdService = VideoIdService.VIDEO_ID_SUBSTANTIAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Renderers are bound only after the call is set up, since the EGL context comes from the
        // session.
        viewModel.webRTCInitSurfaceView.observe(this) { initRenderers() }
        // The remote surface stays hidden while no agent is connected.
        viewModel.waitingAgent.observe(this) { surfaceViewRemote.visibility = View.GONE }
        viewModel.agentConnected.observe(this) { surfaceViewRemote.visibility = View.VISIBLE }
    }

    private fun initRenderers() {
        // Both surfaces must share the session's EGL context to render the WebRTC video.
        val eglContext = session.get<EglBase>().eglBaseContext
        (surfaceView as? SurfaceViewRenderer)?.init(eglContext, null)
        (surfaceViewRemote as? SurfaceViewRenderer)?.init(eglContext, object : RendererCommon.RendererEvents {
            override fun onFirstFrameRendered() {
                // WebRTC calls this on its render thread, so the call is moved to the UI thread
                // before it touches the view model.
                runOnUiThread { viewModel.agentConnected() }
            }

            // Size changes need no handling; the renderer scales the video itself.
            override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {}
        })
    }
}
