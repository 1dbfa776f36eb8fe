/*
 * Builds a ShowNotificationMediaUseCase from the videoid.session IVideoId; create must run only
 * while that session scope is open, or the lookup throws.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationMediaDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationMediaUseCase {
        return ShowNotificationMediaUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
