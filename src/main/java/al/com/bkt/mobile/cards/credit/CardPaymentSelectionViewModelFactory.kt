/*
 * Creates CardPaymentSelectionViewModel from the Koin scope, resolving all five constructor
 * arguments by type via get(); passed parameters go unused.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.payment.cardselection.CardPaymentSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardPaymentSelectionViewModelFactory: Scope.(ParametersHolder) -> CardPaymentSelectionViewModel = {
    CardPaymentSelectionViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
