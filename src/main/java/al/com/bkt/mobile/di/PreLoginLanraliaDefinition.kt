/*
 * Koin definition that constructs PreLoginLanraliaViewModel from two dependencies resolved from
 * the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.rate.PreLoginLanraliaViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreLoginLanraliaDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The ParametersHolder is ignored, so callers cannot pass values in at injection.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        PreLoginLanraliaViewModel(scope.get(), scope.get())
}
