/*
 * Koin definition that builds a new CertIDVM with no arguments, ignoring both scope and
 * parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.certid.CertIDVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertIDVMFactory : Function2<Scope, ParametersHolder, CertIDVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CertIDVM = CertIDVM()
}
