/*
 * Creates CreditCardsUseCase, resolving its single dependency by type from the Koin scope via
 * get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreditCardsUseCaseFactory: Scope.(ParametersHolder) -> CreditCardsUseCase = {
    CreditCardsUseCase(get())
}
