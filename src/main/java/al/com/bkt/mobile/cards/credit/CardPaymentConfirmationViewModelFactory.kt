/*
 * Creates CardPaymentConfirmationViewModel from the Koin scope, resolving both constructor
 * arguments by their parameter types through get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.payment.confirmation.CardPaymentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardPaymentConfirmationViewModelFactory: Scope.(ParametersHolder) -> CardPaymentConfirmationViewModel = {
    CardPaymentConfirmationViewModel(
        get(),
        get()
    )
}
