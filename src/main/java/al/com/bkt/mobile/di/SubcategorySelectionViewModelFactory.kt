/*
 * Builds a SubcategorySelectionViewModel by pulling four dependencies, an insurance input mapper
 * among them, from the Koin scope supplied to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SubcategorySelectionViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * All four lookups run before construction, so if any of these types is absent from the scope,
     * no view model is made.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = SubcategorySelectionViewModel(
        insuranceRepository = scope.get(),
        insuranceInputMapper = scope.get(),
        stringProvider = scope.get(),
        analyticsManager = scope.get()
    )
}
