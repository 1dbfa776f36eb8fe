/*
 * Koin factory that builds an IntegratorNotificationUseCase on the IVideoId resolved from the
 * "videoid.session" scope; the parameters supplied by Koin are unused.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.IntegratorNotificationUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IntegratorNotificationFactory :
    (Scope, ParametersHolder) -> IntegratorNotificationUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntegratorNotificationUseCase {
        // The lookup goes by scope id, so a session scope must be open whenever this factory is
        // invoked.
        return IntegratorNotificationUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
