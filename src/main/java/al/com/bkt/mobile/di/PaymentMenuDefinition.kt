/*
 * Builds PaymentMenuViewModel for Koin, resolving its three dependencies from the scope by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.PaymentMenuViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentMenuDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * A new view model is constructed on every invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        PaymentMenuViewModel(scope.get(), scope.get(), scope.get())
}
