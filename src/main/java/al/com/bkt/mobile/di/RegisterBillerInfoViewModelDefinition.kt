/*
 * Creates a RegisterBillerInfoViewModel for Koin from a bill repository, a string provider and an
 * analytics manager resolved out of the scope. It takes the same three dependencies as the bill
 * listing, confirmation and biller selection definitions.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterBillerInfoViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val repository: BillRepository = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        return RegisterBillerInfoViewModel(
            repository,
            stringProvider,
            analyticsManager
        )
    }
}
