/*
 * Creates InstallmentOffersUseCase, giving it one dependency that get() resolves by type from the
 * current Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InstallmentOffersUseCaseFactory: Scope.(ParametersHolder) -> InstallmentOffersUseCase = {
    InstallmentOffersUseCase(get())
}
