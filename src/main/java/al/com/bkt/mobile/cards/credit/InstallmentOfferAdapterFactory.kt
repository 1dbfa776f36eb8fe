/*
 * Creates a new InstallmentOfferAdapter on each call, using nothing from the Koin scope or passed
 * parameters.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOfferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InstallmentOfferAdapterFactory: Scope.(ParametersHolder) -> InstallmentOfferAdapter = {
    InstallmentOfferAdapter()
}
