/*
 * Wraps an optional value with a load status and optional message; the private constructor means
 * instances come only from the four factories, which fix which fields are filled.
 */
package eu.wellevex.sdk.base.ui.model

class Resource<T> private constructor(
    val status: ResourceState,
    val data: T?,
    val message: String?
) {

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(status = ResourceState.SUCCESS, data = data, message = null)

        /**
         * Only the error state can carry data alongside its message, and that data defaults to
         * null.
         */
        fun <T> error(message: String, data: T? = null): Resource<T> = Resource(status = ResourceState.ERROR, data = data, message = message)

        fun <T> empty(): Resource<T> = Resource(status = ResourceState.EMPTY, data = null, message = null)

        fun <T> loading(): Resource<T> = Resource(status = ResourceState.LOADING, data = null, message = null)
    }
}
