/*
 * Builds a ShowHologramNotificationUseCase by fetching IVideoId from the scope named
 * videoid.session; the parameters holder is accepted but never read.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowHologramNotificationUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowHologramNotificationDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowHologramNotificationUseCase {
        return ShowHologramNotificationUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
