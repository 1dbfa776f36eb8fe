package eu.wellevex.sdk.videoid.control.model

/**
 * Enums all the Camera Switch Sides
 *
 * @param side String indicating the camera side
 */
enum class CameraSwitchSide(val side: String) {

    /**
     * The side strings are the values valueFor matches against, so they must match exactly.
     */
    FRONT_CAMERA("frontCamera"), BACK_CAMERA("backCamera");

    companion object {
        /**
         * Function that gets the enum value using the string value
         */
        fun valueFor(side: String): CameraSwitchSide {
            // first throws NoSuchElementException when no side matches, including for an empty
            // string.
            return values().first { it.side == side }
        }
    }

}
