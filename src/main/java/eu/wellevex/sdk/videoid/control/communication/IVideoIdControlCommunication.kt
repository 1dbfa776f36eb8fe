/*
 * Contract for answering a control request, either with an error code and message or with a
 * success result.
 */
package eu.wellevex.sdk.videoid.control.communication

import eu.wellevex.sdk.videoid.control.communication.model.Request

interface IVideoIdControlCommunication {
    fun controlError(request: Request, code: String, errorMsg: String, data: Any = Any())
    fun controlSuccess(request: Request, result: Any = Any(), isPriorityFeature: Boolean = false)
}
