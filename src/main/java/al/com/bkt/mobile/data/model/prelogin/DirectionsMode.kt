/*
 * Links each travel mode to its lowercase string value and maps a string back to a mode.
 */
package al.com.bkt.mobile.data.model.prelogin

enum class DirectionsMode(var value: String) {
    DRIVING ("driving"),
    WALKING ("walking");
    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "Driving", returns
         * DRIVING.
         */
        fun getByValue(value: String): DirectionsMode {
            return if (value == DRIVING.value) {
                DRIVING
            } else if (value == WALKING.value) {
                WALKING
            } else {
                DRIVING //default value
            }
        }
    }
}
