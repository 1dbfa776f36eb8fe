/*
 * Pairs a Long interval with a Protocol value for scheduling stats reports.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.domain.model.Protocol

data class StatsReportScheduler(
    val interval: Long,
    val protocol: Protocol
)
