package eu.wellevex.sdk.modules.errorreport.model.mapper

import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.terms.ErrorEnvironment
import eu.wellevex.sdk.modules.api.model.errorreport.ErrorDetail
import eu.wellevex.sdk.modules.api.model.errorreport.ErrorReport

/**
 * Maps the Error model to the ErrorReport model.
 * @property userEnvironment Current error environment of user.
 * @property attempt Number of current attempt.
 */
class ErrorMapper(
    private val userEnvironment: ErrorEnvironment,
    private val attempt: () -> Int?
) : Mapper<Error, ErrorReport>() {

    /**
     * Maps from ErrorReport to Error.
     */
    override fun inverseMap(model: ErrorReport): Error = TODO("Not yet implemented")

    /**
     * Maps from Error to ErrorReport.
     */
    override fun map(model: Error): ErrorReport {
        // A report counts as offline exactly when the error carries a video id; errors without one
        // are always sent with reportedOffline false.
        val hasVideoId = model.videoId != null
        // The attempt supplier is invoked on every map, so each report gets the attempt count
        // current at mapping time, not at construction.
        return ErrorReport(
            attempt = attempt.invoke(),
            error = ErrorDetail(
                errorId = HIGHEST_ERROR_ID,
                date = System.currentTimeMillis(),
                error = model.code,
                message = model.message
            ),
            userEnvironment = userEnvironment,
            reportedOffline = hasVideoId,
            videoId = model.videoId
        )
    }

    /**
     * Every mapped report uses this same errorId; the id is never taken from the incoming error.
     */
    companion object {
        private const val HIGHEST_ERROR_ID = 0
    }
}
