package eu.wellevex.sdk.modules.api.model.errorreport

/**
 * Describes Errors reported.
 */
data class ErrorDetail(
    val errorId: Int,
    val date: Long,
    val error: String,
    val message: String
)
