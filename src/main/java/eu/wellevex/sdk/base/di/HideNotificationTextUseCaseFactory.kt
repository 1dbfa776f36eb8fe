/*
 * Builds a HideNotificationTextUseCase around the IVideoId held in the "videoid.session" scope, so
 * that scope must be open before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.HideNotificationTextUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HideNotificationTextUseCaseFactory :
    Function2<Scope, ParametersHolder, HideNotificationTextUseCase> {
    /**
     * The scope passed in serves only to reach the session scope, and params is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        HideNotificationTextUseCase(scope.getScope("videoid.session").get<IVideoId>())
}
