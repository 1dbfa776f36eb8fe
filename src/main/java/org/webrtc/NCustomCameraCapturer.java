/*
 * Runs camera sessions for WebRTC capture, choosing each camera by a CameraConfig. switchCamera
 * records the config, marks an opening under stateLock and posts to the camera thread, which stops
 * the previous session and asks the subclass's createCameraSession for a new one. The
 * SessionCallback then either installs it as currentSession or stops it when stopCapture came in
 * meanwhile. Session events pass through cameraSessionEventsHandler, which ignores sessions that
 * are no longer current. initialize must come before any start, switch or stop.
 */
package org.webrtc;

import android.content.Context;
import android.os.Handler;

import eu.wellevex.sdk.domain.model.camera.config.CameraConfig;

/**
 * Camera capturer driven by a {@link CameraConfig} instead of a device name and a capture format:
 * the config names the camera and its preview resolution, so {@link #switchCamera(CameraConfig,
 * CameraVideoCapturer.CameraSwitchHandler)} both starts capturing and moves to another camera.
 * Sessions are made by the subclass on the camera thread of the {@link SurfaceTextureHelper};
 * their frames go to the capturer observer and their state to the events handler.
 */
public abstract class NCustomCameraCapturer implements CameraVideoCapturer {
    private static final String TAG = "NCustomCameraCapturer";

    private final CameraEnumerator cameraEnumerator;
    /**
     * Guards sessionOpening, stopPending, currentSession and currentConfig, which public calls
     * change from any thread; firstFrameObserved is touched only on the camera thread.
     */
    private final Object stateLock = new Object();

    private CameraVideoCapturer.CameraEventsHandler eventsHandler;
    private Handler cameraThreadHandler;
    private Context applicationContext;
    private CapturerObserver capturerObserver;
    private SurfaceTextureHelper surfaceHelper;

    /**
     * True from a switch's post until its SessionCallback answers; further switches are refused
     * meanwhile.
     */
    private boolean sessionOpening;
    /**
     * Set when stopCapture runs during an opening, so onDone stops the new session instead of
     * keeping it.
     */
    private boolean stopPending;
    private CameraSession currentSession;
    private CameraConfig currentConfig;
    private boolean firstFrameObserved;

    public NCustomCameraCapturer(CameraVideoCapturer.CameraEventsHandler eventsHandler, CameraEnumerator cameraEnumerator) {
        // A null handler becomes one that ignores every event, so the calls below need no null
        // checks.
        this.eventsHandler = eventsHandler != null ? eventsHandler : new NoEventsHandler();
        this.cameraEnumerator = cameraEnumerator;
    }

    public CameraVideoCapturer.CameraEventsHandler getEventsHandler() {
        return eventsHandler;
    }

    public void setEventsHandler(CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        this.eventsHandler = eventsHandler != null ? eventsHandler : new NoEventsHandler();
    }

    protected abstract void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback,
            CameraSession.Events events, Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
            CameraConfig config);

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
            CapturerObserver capturerObserver) {
        this.applicationContext = applicationContext;
        this.capturerObserver = capturerObserver;
        this.surfaceHelper = surfaceTextureHelper;
        // Until this runs the handler is null, and switchCamera and stopCapture refuse or return.
        this.cameraThreadHandler = surfaceTextureHelper.getHandler();
    }

    /**
     * Opens the camera of the last config again; the size and rate come from that config, so the
     * arguments are not used. Without a config nothing can be opened.
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
        CameraConfig config;
        synchronized (stateLock) {
            config = currentConfig;
        }
        if (config == null) {
            Logging.e(TAG, "startCapture without a camera config");
            return;
        }
        // With no switch handler, a refused or failed start is only logged.
        switchCamera(config, null);
    }

    /**
     * Starts capturing from the camera the config names, closing the camera in use first.
     */
    public void switchCamera(CameraConfig config, CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        synchronized (stateLock) {
            if (cameraThreadHandler == null) {
                reportSwitchError("Capturer not initialized", switchHandler);
                return;
            }
            if (sessionOpening) {
                stopPending = false;
                reportSwitchError("Camera is being opened", switchHandler);
                return;
            }
            currentConfig = config;
            // Set before posting, so a second switch made before the camera thread runs is refused
            // too.
            sessionOpening = true;
            final CameraSession oldSession = currentSession;
            // Cleared at once, so the old session's remaining frames and errors fail the session
            // != currentSession checks.
            currentSession = null;
            // The old session is stopped on the camera thread before the new one is opened there;
            // firstFrameObserved resets so the new session reports its own first frame.
            cameraThreadHandler.post(() -> {
                if (oldSession != null) {
                    oldSession.stop();
                }
                firstFrameObserved = false;
                createCameraSession(new SessionCallback(config, switchHandler), cameraSessionEventsHandler,
                        applicationContext, surfaceHelper, config);
            });
        }
    }

    @Override
    public void stopCapture() {
        synchronized (stateLock) {
            if (cameraThreadHandler == null) {
                return;
            }
            final CameraSession oldSession = currentSession;
            currentSession = null;
            // The opening session is not yet in currentSession, so it is marked to be stopped when
            // onDone delivers it.
            if (sessionOpening) {
                stopPending = true;
            }
            if (oldSession != null) {
                // Nothing is posted when no session exists; onCapturerStopped follows the
                // session's stop on the camera thread.
                cameraThreadHandler.post(() -> {
                    oldSession.stop();
                    capturerObserver.onCapturerStopped();
                });
            }
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        // Reopens the last config; startCapture ignores the size and rate given.
        stopCapture();
        startCapture(width, height, framerate);
    }

    @Override
    public void dispose() {
        // Only stops; the config, handler and observer stay, so startCapture can reopen the
        // camera.
        stopCapture();
    }

    /**
     * A camera is chosen by a config here, so a switch by device name is not possible.
     */
    @Override
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        reportSwitchError("Switching needs a camera config", switchHandler);
    }

    @Override
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler switchHandler, String cameraName) {
        reportSwitchError("Switching needs a camera config", switchHandler);
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    private void reportSwitchError(String error, CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        Logging.e(TAG, error);
        if (switchHandler != null) {
            switchHandler.onCameraSwitchError(error);
        }
    }

    private class SessionCallback implements CameraSession.CreateSessionCallback {
        private final CameraConfig config;
        private final CameraVideoCapturer.CameraSwitchHandler switchHandler;

        SessionCallback(CameraConfig config, CameraVideoCapturer.CameraSwitchHandler switchHandler) {
            this.config = config;
            this.switchHandler = switchHandler;
        }

        @Override
        public void onDone(CameraSession session) {
            // Started is reported before the pending stop is checked, so a stop during opening
            // yields started, then stopped, then a logged switch error.
            capturerObserver.onCapturerStarted(true);
            boolean stopped;
            synchronized (stateLock) {
                sessionOpening = false;
                stopped = stopPending;
                stopPending = false;
                // Setting currentSession under the lock while clearing the flags means a
                // concurrent stopCapture either sees the session or has set stopPending first.
                if (!stopped) {
                    currentSession = session;
                }
            }
            if (stopped) {
                session.stop();
                capturerObserver.onCapturerStopped();
                reportSwitchError("Capture stopped while the camera was opening", switchHandler);
                return;
            }
            if (switchHandler != null) {
                switchHandler.onCameraSwitchDone(
                        config.getSideCamera() == eu.wellevex.sdk.domain.model.camera.CameraSide.FRONT);
            }
        }

        @Override
        public void onFailure(CameraSession.FailureType failureType, String error) {
            capturerObserver.onCapturerStarted(false);
            synchronized (stateLock) {
                // Both flags are cleared so the next switch can proceed; no session exists to
                // stop.
                sessionOpening = false;
                stopPending = false;
            }
            if (failureType == CameraSession.FailureType.DISCONNECTED) {
                eventsHandler.onCameraDisconnected();
            } else {
                eventsHandler.onCameraError(error);
            }
            reportSwitchError(error, switchHandler);
        }
    }

    private final CameraSession.Events cameraSessionEventsHandler = new CameraSession.Events() {
        @Override
        public void onCameraOpening() {
            CameraConfig config;
            synchronized (stateLock) {
                config = currentConfig;
            }
            // The camera id serves as the camera name; without a config an empty name is sent.
            eventsHandler.onCameraOpening(config == null ? "" : String.valueOf(config.getCameraId()));
        }

        @Override
        public void onCameraError(CameraSession session, String error) {
            // Events from a session that was replaced or stopped are ignored.
            if (session != currentSession) {
                return;
            }
            eventsHandler.onCameraError(error);
            // Posts stop for this session; NCustomCamera1Session's stop does nothing once an error
            // has already stopped it.
            stopCapture();
        }

        @Override
        public void onCameraDisconnected(CameraSession session) {
            if (session != currentSession) {
                return;
            }
            eventsHandler.onCameraDisconnected();
            stopCapture();
        }

        @Override
        public void onCameraClosed(CameraSession session) {
            // Forwarded for every session, including replaced ones, unlike the other events.
            eventsHandler.onCameraClosed();
        }

        @Override
        public void onFrameCaptured(CameraSession session, VideoFrame frame) {
            if (session != currentSession) {
                return;
            }
            // Reported once per session: the switch's posted task resets the flag on this same
            // thread before the session is created.
            if (!firstFrameObserved) {
                eventsHandler.onFirstFrameAvailable();
                firstFrameObserved = true;
            }
            capturerObserver.onFrameCaptured(frame);
        }
    };

    private static class NoEventsHandler implements CameraVideoCapturer.CameraEventsHandler {
        @Override public void onCameraError(String errorDescription) {}
        @Override public void onCameraDisconnected() {}
        @Override public void onCameraFreezed(String errorDescription) {}
        @Override public void onCameraOpening(String cameraName) {}
        @Override public void onFirstFrameAvailable() {}
        @Override public void onCameraClosed() {}
    }
}
