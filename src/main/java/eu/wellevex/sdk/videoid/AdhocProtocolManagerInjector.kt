/*
 * Wraps a Koin scope lookup as a function, so each call resolves an AdhocProtocolManager with the
 * stored qualifier and parameters.
 */
package eu.wellevex.sdk.videoid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
* Lazily resolves the AdhocProtocolManager from the Koin scope.
*/
internal class AdhocProtocolManagerInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> AdhocProtocolManager {

    /**
     * Null qualifier or parameters fall back to Koin's defaults.
     */
    override fun invoke() : AdhocProtocolManager =  scope.get<AdhocProtocolManager>(qualifier, function)
}
