/*
 * Turns the display's rotation into degrees and combines it with the camera config's side and
 * orientation, giving one angle for rotating captured frames and another for the on-screen
 * preview; both share one rotation mapping.
 */
package eu.wellevex.sdk.modules_framework.camera

import android.view.Display
import android.view.Surface

import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig

class NativeCameraUtils {

  private fun displayRotationDegrees(display: Display): Int {
    return when (display.rotation) {
      Surface.ROTATION_0 -> 0
      Surface.ROTATION_90 -> 90
      Surface.ROTATION_180 -> 180
      Surface.ROTATION_270 -> 270
      else -> 0
    }
  }

  fun rotationDegreesImage(
    config: CameraConfig,
    display: Display
  ): Int {
    val displayDegrees = displayRotationDegrees(display)

    // Back camera, orientation 90, display 90: pre 270, result (270+90)%360 = 0.
    val pre = if (config.sideCamera == CameraSide.BACK) {
      360 - displayDegrees
    } else {
      displayDegrees
    }

    return (pre + config.orientation) % 360
  }

  fun rotationDegreesSurface(
    config: CameraConfig,
    display: Display
  ): Int {
    val displayDegrees = displayRotationDegrees(display)

    // Back camera, orientation 90, display 270: (90-270+360)%360 = 180.
    return if (config.sideCamera == CameraSide.FRONT) {
      (360 - (displayDegrees + config.orientation) % 360) % 360
    } else {
      ((config.orientation - displayDegrees) + 360) % 360
    }
  }

}
