/*
 * Failure detail for one media source, whose data defaults to a new empty object.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

data class AckKoCamera(
    val id: Int,
    val code: String,
    val message: String,
    val data: Any = Any()
)
