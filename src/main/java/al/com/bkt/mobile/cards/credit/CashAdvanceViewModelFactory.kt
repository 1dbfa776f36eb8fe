/*
 * Creates CashAdvanceViewModel from the Koin scope; each of its three constructor arguments is
 * resolved by type via get().
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CashAdvanceViewModelFactory: Scope.(ParametersHolder) -> CashAdvanceViewModel = {
    CashAdvanceViewModel(
        get(),
        get(),
        get(),
    )
}
