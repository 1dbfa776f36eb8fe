/*
 * Pairs a Protocol value with a KurentoStats value in one immutable data record.
 */
package eu.wellevex.sdk.videoid.webrtc.model.stats

import eu.wellevex.sdk.domain.model.Protocol

internal data class DataKurentoStats(
    val protocol: Protocol,
    val stats: KurentoStats,
)
