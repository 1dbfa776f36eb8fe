/*
 * Builds a ShowNotificationMediaErrorUseCase wrapping the IVideoId of the videoid.session scope;
 * the scope argument is used only to reach that named scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaErrorUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationMediaErrorDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationMediaErrorUseCase {
        return ShowNotificationMediaErrorUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
