/*
 * Gives Koin a builder for TaxPaymentsViewModel: invoke fetches the tax repository and analytics
 * manager from the scope and returns a new view model, ignoring any parameters supplied at
 * injection.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxPaymentsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val taxRepository = scope.get<TaxRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        return TaxPaymentsViewModel(taxRepository, analyticsManager)
    }
}
