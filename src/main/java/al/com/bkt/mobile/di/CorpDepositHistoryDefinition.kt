/*
 * Builds CorpDepositHistoryViewModel for Koin, taking its single constructor dependency from the
 * resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CorpDepositHistoryDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Injection-time parameters are ignored, and the dependency's type is inferred from the
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        CorpDepositHistoryViewModel(scope.get())
}
