/*
 * Wires the debit card feature for Koin: each get() is resolved by the constructor parameter's
 * type when an instance is first requested, and both repositories look up their service under the
 * same qualifier.
 */
package al.com.bkt.mobile.cards.debit

import al.com.bkt.mobile.cards.debit.repo.DebitCardRepository
import al.com.bkt.mobile.cards.debit.repo.DebitCardRepositoryImpl
import al.com.bkt.mobile.cards.debit.repo.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.cards.debit.ui.activationchange.ActivationChangeSuccessViewModel
import al.com.bkt.mobile.cards.debit.ui.adapter.DebitCardLinkedAccountsAdapter
import al.com.bkt.mobile.cards.debit.ui.adapter.DebitCardsAdapter
import al.com.bkt.mobile.cards.debit.ui.detail.DebitCardDetailsViewModel
import al.com.bkt.mobile.cards.debit.ui.link.LinkAccountViewModel
import al.com.bkt.mobile.cards.debit.ui.linksuccess.LinkAccountSuccessViewModel
import al.com.bkt.mobile.cards.debit.ui.permanentblock.DebitCardPermanentlyBlockReasonSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module registering the debit card view models, adapters and repositories.
 * The repositories are singletons backed by the "DebitCardService" named service.
 */
val debitCardModule = module {

    viewModel { LinkAccountSuccessViewModel() }
    viewModel { LinkAccountViewModel(get(), get(), get()) }
    // Each get() fills one constructor parameter by type, so the number of get() calls must match
    // the constructor; adding a parameter needs another get() here.
    viewModel { DebitCardDetailsViewModel(get(), get(), get(), get(), get(), get(),get(),get(),get(),get(),get()) }
    viewModel { ActivationChangeSuccessViewModel(get()) }
    viewModel { DebitCardPermanentlyBlockReasonSelectionViewModel(get(),get(),get()) }
    // factory builds a new adapter on every injection, so screens never share adapter state.
    factory { DebitCardLinkedAccountsAdapter(get()) }
    factory { DebitCardsAdapter() }
    single { DebitCardTransactionPagingRepository(get(named("DebitCardService"))) }
    // Bound to the interface type, so callers must request DebitCardRepository; asking for
    // DebitCardRepositoryImpl directly will not resolve.
    single<DebitCardRepository> {
        DebitCardRepositoryImpl(
            get(named("DebitCardService")),
        )
    }
}
