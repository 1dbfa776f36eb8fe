/*
 * Pairs a request with a response whose result type is left open.
 */
package eu.wellevex.sdk.videoid.control.model.common

import eu.wellevex.sdk.videoid.control.communication.model.Request

data class Data(
    val request: Request,
    val response: Response<*>
)
