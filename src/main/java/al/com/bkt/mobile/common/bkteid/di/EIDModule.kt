/*
 * Builds the Koin module for the EID feature, registering both view models through constructor
 * references and binding EIDRepository to EIDRepositoryImp.
 */
package al.com.bkt.mobile.common.bkteid.di

import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepositoryImp
import al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel
import al.com.bkt.mobile.common.bkteid.ui.EIDActivityViewModel
import al.com.bkt.mobile.network.service.EIDService
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val eidModule: Module = module {
    configureModule(this)
}

private fun configureModule(module: Module) {
    module.viewModelOf(::EIDActivityViewModel)
    module.viewModelOf(::DocumentViewerViewModel)

    // A factory definition creates a new repository on every resolution.
    module.factory<EIDRepository> { provideEIDRepository(this) }
}

private fun provideEIDRepository(scope: Scope): EIDRepository {
    // Resolves the EIDService registered under the qualifier named "EIDService"; resolution fails
    // when that definition is not loaded.
    return EIDRepositoryImp(scope.get<EIDService>(qualifier = named("EIDService")))
}
