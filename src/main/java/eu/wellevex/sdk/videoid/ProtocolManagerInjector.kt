/*
 * Defers resolving an IProtocolManager until invoked, looking it up in the held Koin scope with
 * the stored qualifier and parameters.
 */
package eu.wellevex.sdk.videoid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves the IProtocolManager from the Koin scope.
*/
internal class ProtocolManagerInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> IProtocolManager {

    /**
     * Fails as Koin does when no definition matches.
     */
    override fun invoke() : IProtocolManager =  scope.get<IProtocolManager>(qualifier, function)
}
