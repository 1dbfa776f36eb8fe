/*
 * Creates CreditCardApplicationCanApplyUseCase with its one dependency looked up by type in the
 * Koin scope; supplied parameters are ignored.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreditCardApplicationCanApplyUseCaseFactory: Scope.(ParametersHolder) -> CreditCardApplicationCanApplyUseCase = {
    CreditCardApplicationCanApplyUseCase(get())
}
