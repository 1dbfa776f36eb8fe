/*
 * Registers card use cases, the transaction list view model and one shared cards repository, and
 * pulls in the credit and debit card modules.
 */
package al.com.bkt.mobile.cards

import al.com.bkt.mobile.cards.common.CardClosingReasonUseCase
import al.com.bkt.mobile.cards.common.CardResetPinUseCase
import al.com.bkt.mobile.cards.common.CardScopeUseCase
import al.com.bkt.mobile.cards.common.repo.CardsRepository
import al.com.bkt.mobile.cards.common.repo.CardsRepositoryImpl
import al.com.bkt.mobile.cards.common.reprint.CardReprintFeeUseCase
import al.com.bkt.mobile.cards.common.reprint.CardReprintUseCase
import al.com.bkt.mobile.cards.credit.creditCardModule
import al.com.bkt.mobile.cards.debit.debitCardModule
import al.com.bkt.mobile.cards.transaction.TransactionListViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Card use cases, the transaction list view model and the cards repository,
 * together with the credit and debit card modules.
 */
val cardsModule = module {
    // Loading cardsModule also loads these two modules' definitions.
    includes(creditCardModule, debitCardModule)
    // Each factory builds a new instance on every lookup and resolves its argument by type.
    factory { CardScopeUseCase(get()) }
    factory { CardClosingReasonUseCase(get()) }
    factory { CardReprintUseCase(get()) }
    factory { CardResetPinUseCase(get()) }
    factory { CardReprintFeeUseCase(get()) }
    factory { TransactionListViewModel() }
    // One repository instance serves the whole Koin context, bound only as CardsRepository, so
    // lookups must ask for the interface type.
    single<CardsRepository> {
        CardsRepositoryImpl(
            get(named("CardsService")),
            get(named("CardsScopeService")),
        )
    }
}
