/*
 * Creates an AddFamilyMemberViewModel from three dependencies looked up in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddFamilyMemberViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each scope.get() takes its type from the constructor parameter it fills, so a type that is
     * not registered in the scope makes creation fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = AddFamilyMemberViewModel(
        insuranceRepository = scope.get(),
        mapper = scope.get(),
        analyticsManager = scope.get()
    )
}
