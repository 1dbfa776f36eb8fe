/*
 * Captures video through the Camera1 API by building NCustomCamera1Session instances from a
 * CameraConfig. createCameraSession records the caller's callback, and customCallback relays each
 * creation result to it; on success it first keeps the session and afterwards runs the
 * cameraSessionCreate hook. Camera switching is a no-op, and setConfig and setVideoSource only
 * store values.
 */
package org.webrtc;

import android.content.Context;

import eu.wellevex.sdk.domain.model.camera.config.CameraConfig;
import eu.wellevex.sdk.domain.module.IVideoSize;

public class NCustomCamera1Capture extends NCustomCameraCapturer {
    protected NCustomCamera1Session camera1Session;
    private final boolean captureToTexture;
    private final IVideoSize videoSize;
    private VideoSource source = null;
    private int outWidth = 640;
    private int fps = 15;
    /**
     * Replaced on each createCameraSession call; customCallback always forwards to the callback
     * stored most recently.
     */
    private CameraSession.CreateSessionCallback superCallback;
    // Keeps the created session, forwards the result to the caller's callback, then runs the creation hook.
    private final CameraSession.CreateSessionCallback customCallback = new CameraSession.CreateSessionCallback() {
        @Override
        public void onDone(CameraSession session) {
            // The cast assumes creation yields an NCustomCamera1Session; the field is set before
            // forwarding, so the hook already sees the new session.
            NCustomCamera1Capture.this.camera1Session = (NCustomCamera1Session) session;
            NCustomCamera1Capture.this.superCallback.onDone(session);
            NCustomCamera1Capture.this.cameraSessionCreate();
        }

        @Override
        public void onFailure(CameraSession.FailureType failureType, String s) {
            NCustomCamera1Capture.this.superCallback.onFailure(failureType, s);
        }
    };

    public NCustomCamera1Capture(CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean captureToTexture, IVideoSize videoSize) {
        // The enumerator gets the same captureToTexture flag that is later passed to session
        // creation.
        super(eventsHandler, new Camera1Enumerator(captureToTexture));
        this.captureToTexture = captureToTexture;
        this.videoSize = videoSize;
    }

    @Override
    protected void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback, CameraSession.Events events, Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, CameraConfig config) {
        // Must be stored before creation starts, because customCallback dereferences it when the
        // result arrives.
        superCallback = createSessionCallback;
        NCustomCamera1Session.Companion.create(customCallback, events, captureToTexture, applicationContext, surfaceTextureHelper, config);
    }

    public void setConfig(int outWidth, int fps) {
        this.outWidth = outWidth;
        this.fps = fps;
    }

    @Override
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler, String cameraName) {}

    public void setVideoSource(VideoSource source) {
        this.source = source;
    }

    // Hook called after a camera session has been created; subclasses may override it.
    protected void cameraSessionCreate() {

    }
}
