/*
 * Declares the Koin dependency graph for the Visa Plus transfer feature: seven ViewModels, a
 * repository bound to its interface, and a starter object, each built only when something requests
 * it.
 */
@file:JvmName("VisaPlusModuleKt")

package al.com.bkt.mobile.feature.transfers.visaplus

import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepositoryImpl
import al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusModifyAliasViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details.VisaPlusTransferDetailsViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.information.VisaPlusTransferInformationViewModel
import al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.landing.VisaPlusLandingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val visaPlusModule: Module = module {
    // viewModelOf resolves every constructor parameter by type from the loaded Koin modules, so a
    // missing definition fails only when that ViewModel is first requested.
    viewModelOf(::VisaPlusTransferInformationViewModel)
    viewModelOf(::VisaPlusTransferDetailsViewModel)
    viewModelOf(::VisaPlusTransferConfirmationViewModel)
    viewModelOf(::VisaPlusLandingViewModel)
    viewModelOf(::VisaPlusAddCardViewModel)
    viewModelOf(::VisaPlusHomeViewModel)
    viewModelOf(::VisaPlusModifyAliasViewModel)
    // The service is registered under a string qualifier elsewhere
    factory<VisaPlusRepository> { VisaPlusRepositoryImpl(get(named("VisaPlusService"))) }
    // factory builds a new instance on every lookup, and its single argument is resolved by type,
    // so a matching definition must be loaded.
    factory { VisaPlusStarter(get()) }
}
