/*
 * Builds SmartPosMenuViewModel for Koin with two dependencies resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpos.menu.SmartPosMenuViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SmartPosMenuDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Argument types come from the constructor signature, and the parameters holder goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        SmartPosMenuViewModel(scope.get(), scope.get())
}
