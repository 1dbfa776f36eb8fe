/*
 * Builds the three STOMP connect headers for a video session. The authorization token and the
 * video service are read from providers in the videoid.session scope each time this runs, so a new
 * list reflects their current values. The protocol version is always 1.2.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QAuthorization
import eu.wellevex.sdk.base.di.qualifiers.QVideoIdService
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.stomp.dto.StompHeader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StompHeadersFactory : Function2<Scope, ParametersHolder, List<StompHeader>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): List<StompHeader> {
        return listOf(
            StompHeader(
                "authorization",
                scope.getScope("videoid.session").get<() -> String>(QAuthorization).invoke()
            ),
            StompHeader(
                "communicationProtocol",
                "1.2"
            ),
            StompHeader(
                "videoType",
                when (scope.getScope("videoid.session").get<() -> VideoIdService>(QVideoIdService)
                    .invoke()) {
                    // The when covers every VideoIdService value with no else branch, so adding a
                    // value stops compilation until it is mapped; for example VIDEO_ID_MEDIUM is
                    // sent as VideoScan.
                    VideoIdService.VIDEO_ID_SUBSTANTIAL -> "VideoID"
                    VideoIdService.VIDEO_ID_MEDIUM -> "VideoScan"
                    VideoIdService.SMILE_ID -> "SmileID"
                    VideoIdService.CERT_ID -> "CertID"
                }
            )
        )
    }
}
