package eu.wellevex.sdk.domain.model.discriminator

/**
 * Outcome of a requirements check: passed only when every probed part passed.
 */
data class CheckResult(
    val passed: Boolean,
    val result: Result
)
