package eu.wellevex.sdk.videoid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves a Unit instance from the Koin scope.
*/
internal class UnitInjector (
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Unit {
    /**
     * Resolves a Unit from the scope on each call; a missing definition fails at this call.
     */
    override fun invoke() : Unit =  scope.get<Unit>(qualifier, function)
}
