/*
 * Builds a ShowNotificationDescriptionUseCase whose only dependency, IVideoId, comes from the
 * videoid.session scope and not from the scope handed in, which may be any scope in the same Koin
 * instance.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationDescriptionUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationDescriptionDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationDescriptionUseCase {
        return ShowNotificationDescriptionUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
