/*
 * Checks whether the device has the cameras, autofocus, microphone and network bandwidth needed
 * for a chosen capture flow, and reports a CheckResult through a callback. Flows that take a URL
 * read the device features first and pass them to startSpeedTest. That method runs a bandwidth
 * test and combines the measured speeds with the feature flags. The "Light" variants skip the
 * network and report at once. Every check stores its result in the top-level
 * checkRequirementsResult before invoking the callback, and only the most recent speed tester is
 * kept.
 */
package eu.wellevex.sdk.discriminator

import android.content.Context
import android.content.pm.PackageManager
import eu.wellevex.sdk.domain.SingletonHolder
import eu.wellevex.sdk.domain.model.discriminator.Autofocus
import eu.wellevex.sdk.domain.model.discriminator.Bandwidth
import eu.wellevex.sdk.domain.model.discriminator.Camera
import eu.wellevex.sdk.domain.model.discriminator.CheckResult
import eu.wellevex.sdk.domain.model.discriminator.DataBandwidth
import eu.wellevex.sdk.domain.model.discriminator.Microphone
import eu.wellevex.sdk.domain.model.discriminator.Result
import eu.wellevex.sdk.domain.module.IDiscriminatorId
import java.net.URL

/**
 * The companion object passes the private constructor to SingletonHolder, so instances are
 * obtained through the companion rather than constructed directly.
 */
class CheckRequirements private constructor(private val context: Context) :
    SingletonHolder<CheckRequirements, Context>(::CheckRequirements), IDiscriminatorId {
    companion object : SingletonHolder<CheckRequirements, Context>(::CheckRequirements)

    /**
     * Stays null until the first speed test runs, and a new BandwidthUtil replaces it on each
     * test, so cancel() only reaches the latest one.
     */
    private var speedTester: BandwidthUtil? = null

    // Both download and upload speed must exceed this for the bandwidth check to pass
    private val minSpeed = 0.8f

    /**
     * The microphone defaults to passing, so flows that never supply one cannot fail on it. The
     * overall result passes only when bandwidth, camera, microphone and autofocus all pass.
     */
    private fun startSpeedTest(
        camera: Camera,
        microphone: Microphone = Microphone(true),
        autofocus: Autofocus,
        url: URL,
        progress: (Int) -> Unit,
        result: (CheckResult) -> Unit
    ) {
        // The previous tester is cancelled before it is replaced, because once replaced it is no
        // longer reachable by cancel().
        speedTester?.cancel()
        speedTester = BandwidthUtil()

        speedTester?.speedTest(
            url = url,
            progress = { progress(it) },
            result = { down, up ->
                val sufficient = isBandwidthSufficient(down, up)

                val r = CheckResult(
                    passed = sufficient && camera.passed && microphone.passed
                            && autofocus.passed,
                    result = Result(
                        bandwidth = Bandwidth(
                            sufficient = sufficient,
                            bandwidth = DataBandwidth(down, up)
                        ),
                        camera = camera,
                        autofocus = autofocus,
                        microphone = microphone
                    )
                )

                checkRequirementsResult = r
                result(r)
            }
        )
    }

    /**
     * Both comparisons are strict, so down 0.8 with up 5.0 fails because 0.8 is not greater than
     * 0.8.
     */
    private fun isBandwidthSufficient(down: Float, up: Float): Boolean {
        return down > minSpeed && up > minSpeed
    }

    override fun cancel() {
        speedTester?.cancel()
    }

    /**
     * Only the front camera and autofocus are checked here, and the defaulted microphone always
     * passes.
     */
    override fun checkSmileID(
        url: URL,
        progress: (Int) -> Unit,
        result: (CheckResult) -> Unit
    ) {
        startSpeedTest(
            camera = Camera(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)),
            autofocus = Autofocus(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)),
            url = url,
            progress = { progress(it) },
            result = { result(it) }
        )
    }

    override fun checkVideoID(
        url: URL,
        progress: (Int) -> Unit,
        result: (CheckResult) -> Unit
    ) {
        // The device must declare both a camera and a front camera for this check to pass.
        val cameras = context.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                context.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)

        val camera = Camera(cameras)
        val autofocus = Autofocus(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))

        startSpeedTest(
            camera = camera,
            microphone = Microphone(context.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)),
            autofocus = autofocus,
            url = url,
            progress = { progress(it) },
            result = { result(it) }
        )
    }

    /**
     * No bandwidth is measured here, and unlike checkVideoID, autofocus is reported but does not
     * count toward passed.
     */
    override fun checkVideoIDLight(result: (CheckResult) -> Unit) {
        val cameras =  context.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                context.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        val camera = Camera(cameras)
        val autofocus = Autofocus(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))
        val microphone = Microphone(context.hasSystemFeature(PackageManager.FEATURE_MICROPHONE))

        val r = CheckResult(
            passed = camera.passed && microphone.passed,
            result = Result(
                camera = camera,
                autofocus = autofocus,
                microphone = microphone
            )
        )

        checkRequirementsResult = r

        result(r)
    }

    override fun checkVideoScan(url: URL, progress: (Int) -> Unit, result: (CheckResult) -> Unit) {
        // Any camera is enough here, with no front camera required, and the microphone is left at
        // its passing default.
        val cameras = context.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        val camera = Camera(cameras)
        val autofocus = Autofocus(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))

        startSpeedTest(
            camera = camera,
            autofocus = autofocus,
            url = url,
            progress = { progress(it) },
            result = { result(it) }
        )
    }

    /**
     * This check is offline, and passed depends only on the camera, while autofocus is reported
     * for information.
     */
    override fun checkVideoScanLight(result: (CheckResult) -> Unit) {
        val cameras = context.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        val camera = Camera(cameras)
        val autofocus = Autofocus(context.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))

        val r = CheckResult(
            passed = camera.passed,
            result = Result(
                camera = camera,
                autofocus = autofocus
            )
        )

        checkRequirementsResult = r

        result(r)
    }
}
