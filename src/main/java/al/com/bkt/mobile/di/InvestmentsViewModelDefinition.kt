/*
 * Builds an InvestmentsViewModel for Koin from the investment repository and string provider in
 * the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.InvestmentsViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The repository is resolved first, then the string provider, matching the constructor's
     * parameter order.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel =
        InvestmentsViewModel(
            scope.get<InvestmentRepository>(),
            scope.get<StringProvider>(),
        )
}
