/*
 * Creates a new HorizontalCreditCardAdapter with no dependencies; neither the scope nor the
 * supplied parameters are used.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.HorizontalCreditCardAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HorizontalCreditCardAdapterFactory: Scope.(ParametersHolder) -> HorizontalCreditCardAdapter = {
    HorizontalCreditCardAdapter()
}
