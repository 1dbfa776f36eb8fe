/*
 * Builds a SendNotificationDocumentAckUseCase and gives it the IVideoId from the videoid.session
 * scope; with no such open scope, Koin throws instead of returning a use case.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendNotificationDocumentAckUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendNotificationDocumentAckDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): SendNotificationDocumentAckUseCase {
        return SendNotificationDocumentAckUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
