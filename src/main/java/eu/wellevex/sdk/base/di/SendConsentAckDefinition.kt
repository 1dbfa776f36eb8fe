/*
 * Builds a SendConsentAckUseCase over the videoid.session IVideoId; the lookup happens on each
 * call of create, so it sees whichever session scope is open at that moment.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.SendConsentAckUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendConsentAckDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): SendConsentAckUseCase {
        return SendConsentAckUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
