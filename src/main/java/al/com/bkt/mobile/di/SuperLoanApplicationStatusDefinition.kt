/*
 * Koin definition that creates SuperLoanApplicationStatusViewModel, resolving each of its three
 * constructor dependencies from the scope by the parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.applications.superloan.SuperLoanApplicationStatusViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuperLoanApplicationStatusDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The positional scope.get() calls line up with the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        SuperLoanApplicationStatusViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
