/*
 * Builds a ShowNotificationPhoneRequestUseCase around the IVideoId held in the "videoid.session"
 * scope, so that scope must be open before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationPhoneRequestUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationPhoneRequestUseCaseFactory :
    Function2<Scope, ParametersHolder, ShowNotificationPhoneRequestUseCase> {
    /**
     * Every call constructs a new use case, and the params argument is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ShowNotificationPhoneRequestUseCase(scope.getScope("videoid.session").get<IVideoId>())
}
