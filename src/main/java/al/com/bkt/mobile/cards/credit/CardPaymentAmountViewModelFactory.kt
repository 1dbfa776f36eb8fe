/*
 * Creates CardPaymentAmountViewModel from the Koin scope; each of its three constructor arguments
 * is resolved by type through get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardPaymentAmountViewModelFactory: Scope.(ParametersHolder) -> CardPaymentAmountViewModel = {
    CardPaymentAmountViewModel(
        get(),
        get(),
        get(),
    )
}
