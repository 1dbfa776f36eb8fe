/*
 * Builds a ShowNotificationMediaWarningUseCase from the IVideoId in the videoid.session scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationMediaWarningUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationMediaWarningDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationMediaWarningUseCase {
        // The lookup runs on each call of create, so it reflects the session scope open at that
        // moment, and the parameters are not used.
        return ShowNotificationMediaWarningUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
