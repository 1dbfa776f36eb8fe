package eu.wellevex.sdk.domain.model.camera

/**
 * Which way a camera faces.
 */
enum class CameraSide {
    /**
     * FRONT faces the user from the screen side; BACK faces away from the screen.
     */
    FRONT,
    BACK
}
