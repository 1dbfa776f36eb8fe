/*
 * Builds UnpaidBillsViewModel for Koin by resolving a string provider, the bill repository and the
 * analytics manager from the scope passed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnpaidBillsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val stringProvider = scope.get<StringProvider>()
        val billRepository = scope.get<BillRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        // All three arguments are named, so the call stays correct even if the constructor lists
        // them in another order.
        return UnpaidBillsViewModel(stringProvider = stringProvider, billRepository = billRepository, analyticsManager = analyticsManager)
    }
}
