package eu.wellevex.sdk.modules.api.model.errorreport

import eu.wellevex.sdk.domain.model.terms.ErrorEnvironment

/**
 * It describes the model to send to the api the user errors when a service fails.
 * @property attempt Number of attempts done.
 * @property error Instance of ErrorDetail.
 * @property videoId Id of the video, if the error belongs to one.
 */
data class ErrorReport(
    val attempt: Int?,
    val error: ErrorDetail,
    val userEnvironment: ErrorEnvironment,
    val reportedOffline: Boolean = false,
    val videoId: String? = null
)
