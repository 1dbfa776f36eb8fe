package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceActivityViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CashAdvanceActivityViewModel] view model
 */
val CashAdvanceActivityViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    _: Scope, _: ParametersHolder ->
    CashAdvanceActivityViewModel()
}
