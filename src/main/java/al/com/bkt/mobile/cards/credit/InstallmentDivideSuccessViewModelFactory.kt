/*
 * Returns a new success-screen view model for installment division without resolving any
 * dependency; both the scope and the parameters holder go unused.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.success.InstallmentDivideSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallmentDivideSuccessViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InstallmentDivideSuccessViewModel()
}
