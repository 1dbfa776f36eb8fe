/*
 * Koin module for the loyalty cards feature, binding each screen's view model, the card list
 * adapter, two use cases and the repository. The public value only hands itself to a private
 * function that registers every definition. View models use Koin's viewModel DSL. Every other
 * entry is a factory, so a new instance is built on each lookup.
 */
package al.com.bkt.mobile.feature.loyalty

import al.com.bkt.mobile.feature.loyalty.common.LoyaltyCardAuthenticationUseCase
import al.com.bkt.mobile.feature.loyalty.common.LoyaltyOnboardedCheckUseCase
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepositoryImpl
import al.com.bkt.mobile.feature.loyalty.ui.LoyaltyCardsActivityViewModel
import al.com.bkt.mobile.feature.loyalty.ui.add.AddLoyaltyCardViewModel
import al.com.bkt.mobile.feature.loyalty.ui.detail.LoyaltyCardDetailViewModel
import al.com.bkt.mobile.feature.loyalty.ui.list.CardListAdapter
import al.com.bkt.mobile.feature.loyalty.ui.list.LoyaltyCardListViewModel
import al.com.bkt.mobile.feature.loyalty.ui.onboarding.LoyaltyCardsOnboardingViewModel
import al.com.bkt.mobile.feature.loyalty.ui.scan.LoyaltyCardScannerActivityViewModel
import al.com.bkt.mobile.feature.loyalty.ui.success.LoyaltyCardSaveSuccessViewModel
import al.com.bkt.mobile.network.service.LoyaltyService

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With createdAtStart set to false, no definition here is built eagerly when Koin starts.
 */
val loyaltyCardsModule = module(createdAtStart = false) {

    registerDefinitions(this)
}

private fun registerDefinitions(module: Module) {

    with(module) {

        viewModel {
            LoyaltyCardsActivityViewModel(get<LoyaltyOnboardedCheckUseCase>())
        }

        viewModel {
            LoyaltyCardListViewModel(get<LoyaltyRepository>())
        }

        viewModel {
            // The four get() calls take their types from the constructor's parameters. Each type
            // needs a definition in a loaded module, or this fails when the view model is created.
            LoyaltyCardsOnboardingViewModel(get(), get(), get(), get())
        }

        viewModel {
            AddLoyaltyCardViewModel(get<LoyaltyRepository>())
        }

        viewModel {
            LoyaltyCardScannerActivityViewModel()
        }

        viewModel {
            LoyaltyCardSaveSuccessViewModel()
        }

        viewModel {
            LoyaltyCardDetailViewModel(get<LoyaltyRepository>())
        }

        factory {
            CardListAdapter()
        }

        factory {
            LoyaltyOnboardedCheckUseCase(get())
        }

        factory {
            LoyaltyCardAuthenticationUseCase(get(), get())
        }

        // Bound to the interface, so any request for LoyaltyRepository gets a new
        // LoyaltyRepositoryImpl. The service lookup needs the "LoyaltyService" qualifier, so an
        // unqualified LoyaltyService definition would not match it.
        factory<LoyaltyRepository> {
            val service = get<LoyaltyService>(named("LoyaltyService"))

            LoyaltyRepositoryImpl(service)
        }
    }
}
