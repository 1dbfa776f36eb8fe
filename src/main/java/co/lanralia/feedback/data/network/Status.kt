package co.lanralia.feedback.data.network

/**
 * State of a [Resource].
 */
enum class Status {
    /**
     * Each Resource is in exactly one of these states.
     */
    SUCCESS,
    ERROR,
    LOADING
}
