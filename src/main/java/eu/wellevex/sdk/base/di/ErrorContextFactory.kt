/*
 * Koin definition that builds an ErrorContext from the dependency the scope resolves under the
 * QGson qualifier; call parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QGson
import eu.wellevex.sdk.videoid.di.ErrorContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorContextFactory : Function2<Scope, ParametersHolder, ErrorContext> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorContext = ErrorContext(scope.get(QGson))
}
