/*
 * Builds the STOMP client for the video stream by turning the session endpoint into a WebSocket
 * URL, attaching the shared headers, and setting heartbeats, debug logging and reconnect timing.
 */
package eu.wellevex.sdk.base.di

import android.os.Build
import eu.wellevex.sdk.base.di.qualifiers.QEndPoint
import eu.wellevex.stomp.Stomp
import eu.wellevex.stomp.StompClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StompClientFactory : Function2<Scope, ParametersHolder, StompClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StompClient {
        // Every "https" in the endpoint becomes "wss", then videoid_stream is appended, followed
        // by "?" and stickySessions only when that is non-null; the final flag is true only on API
        // 24 or later.
        return Stomp.over(
            Stomp.ConnectionProvider.JWS,
            scope.getScope("videoid.session").get<() -> String>(QEndPoint).invoke().replace("https","wss").plus("videoid_stream${stickySessions?.let { "?$it" }?: ""}"),
            headers,
            Build.VERSION.SDK_INT >= 24
        ).withServerHeartbeat(2_000)
            .withClientHeartbeat(2_000)
            .withDebugLogging(true)
            .withReconnect(6_000, 60_000)
    }
}
