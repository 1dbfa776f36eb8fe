/*
 * Koin factory for ScanToValidateViewModel that fetches its single dependency from the resolving
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpos.scantovalidate.ScanToValidateViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScanToValidateDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Parameters supplied at injection time are not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        ScanToValidateViewModel(scope.get())
}
