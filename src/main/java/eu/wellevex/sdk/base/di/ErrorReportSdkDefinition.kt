/*
 * Registers IErrorReportSdk as a Koin factory, so each lookup builds a fresh instance through
 * ErrorReportSdkFactory with the resolving scope and parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IErrorReportSdk
import org.koin.core.module.Module

internal object ErrorReportSdkDefinition: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<IErrorReportSdk> {
            ErrorReportSdkFactory(this, it)
        }
    }
}
