/*
 * Builds a HideNotificationMediaUseCase from the session's IVideoId; Koin throws during resolution
 * if the videoid.session scope has not been created or cannot supply an IVideoId.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.HideNotificationMediaUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HideNotificationMediaDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): HideNotificationMediaUseCase {
        return HideNotificationMediaUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
