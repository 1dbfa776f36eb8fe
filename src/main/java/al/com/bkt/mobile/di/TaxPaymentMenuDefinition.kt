/*
 * Supplies Koin with TaxPaymentMenuViewModel, resolving both constructor dependencies from the
 * current scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu.TaxPaymentMenuViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxPaymentMenuDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Nothing from the ParametersHolder is used, and each invocation returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        TaxPaymentMenuViewModel(scope.get(), scope.get())
}
