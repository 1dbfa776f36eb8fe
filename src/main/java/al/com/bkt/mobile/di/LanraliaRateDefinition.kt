/*
 * Koin definition producing LanraliaRateViewModel with one dependency looked up in the current
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.lanralia.LanraliaRateViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LanraliaRateDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each call constructs a new view model instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        LanraliaRateViewModel(scope.get())
}
