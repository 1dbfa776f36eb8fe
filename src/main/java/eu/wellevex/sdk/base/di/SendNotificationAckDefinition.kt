/*
 * Builds a SendNotificationAckUseCase from the IVideoId in the videoid.session scope; this scope
 * id string is repeated across these definitions and must match the id under which that scope is
 * created.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendNotificationAckUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendNotificationAckDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): SendNotificationAckUseCase {
        return SendNotificationAckUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
