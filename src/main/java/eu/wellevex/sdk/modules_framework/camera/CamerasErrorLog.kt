/*
 * Groups the camera count, an error message, and back and front camera logs, which start as empty
 * logs, never null.
 */
package eu.wellevex.sdk.modules_framework.camera

data class CamerasErrorLog(
    var camerasNumber: Int? = null,
    var backCamera: CameraErrorLog = CameraErrorLog(),
    var frontCamera: CameraErrorLog = CameraErrorLog(),
    var errorMessage: String? = null
)
