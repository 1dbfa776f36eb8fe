/*
 * Koin definition that assembles VideoIdImp from dependencies in both the current and the
 * videoid.session scopes, plus streamingProtocol and the AttemptSetter callback.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.videoid.IVideoId
import eu.wellevex.sdk.videoid.VideoIdImp
import eu.wellevex.sdk.videoid.di.QErrorContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdFactory : Function2<Scope, ParametersHolder, IVideoId> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IVideoId {
        // Arguments are positional, so this order must match VideoIdImp's parameters; seven come
        // from videoid.session, the error context comes from QErrorContext, and the rest resolve
        // from this scope.
        return VideoIdImp(
            scope.get(),
            scope.getScope("videoid.session").get(),
            scope.getScope("videoid.session").get(),
            scope.getScope("videoid.session").get(),
            scope.getScope("videoid.session").get(),
            scope.getScope("videoid.session").get(),
            scope.getScope("videoid.session").get(),
            scope.get(),
            scope.get(),
            scope.get<Any>(),
            streamingProtocol,
            AttemptSetter,
            scope.get(QErrorContext),
            scope.getScope("videoid.session").get()
        )
    }
}
