/*
 * Koin factory for NewCardlessDepositViewModel that pulls all three constructor dependencies from
 * the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewCardlessDepositDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Runtime parameters are unused, so every argument must already be bound in Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        NewCardlessDepositViewModel(scope.get(), scope.get(), scope.get())
}
