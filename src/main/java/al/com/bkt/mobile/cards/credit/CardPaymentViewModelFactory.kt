/*
 * Creates CardPaymentViewModel from the Koin scope, resolving its single constructor argument by
 * type through get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.payment.CardPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardPaymentViewModelFactory: Scope.(ParametersHolder) -> CardPaymentViewModel = {
    CardPaymentViewModel(
        get()
    )
}
