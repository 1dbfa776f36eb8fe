/*
 * Supplies Koin with a BillsListingViewModel. invoke fetches three dependencies from the given
 * scope, passes them straight to the constructor, and returns the result typed as the base
 * ViewModel.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BillsListingViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The explicit types on these locals are what tell the reified scope.get() which
        // definition to look up.
        val repository: BillRepository = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        return BillsListingViewModel(
            repository,
            stringProvider,
            analyticsManager
        )
    }
}
