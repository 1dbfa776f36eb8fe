/*
 * Creates CheckHasActiveCreditCardUseCase with its one dependency looked up by type in the Koin
 * scope through get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.data.usecase.CheckHasActiveCreditCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CheckHasActiveCreditCardUseCaseFactory: Scope.(ParametersHolder) -> CheckHasActiveCreditCardUseCase = {
    CheckHasActiveCreditCardUseCase(get())
}
