/*
 * Creates the installment division view model, which takes nothing from the scope or the
 * parameters.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.DivideInstallmentViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DivideInstallmentViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * A new instance is returned on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DivideInstallmentViewModel()
}
