/*
 * Creates a BillDetailViewModel for Koin by resolving a bill repository and an analytics manager
 * from the scope it is handed.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BillDetailViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val repository: BillRepository = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        // Arguments are positional, so their order must follow the parameter order of the
        // BillDetailViewModel constructor.
        return BillDetailViewModel(
            repository,
            analyticsManager
        )
    }
}
