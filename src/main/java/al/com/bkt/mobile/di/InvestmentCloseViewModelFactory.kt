/*
 * Creates InvestmentCloseViewModel for Koin from a string provider and the investment repository
 * resolved in the calling scope, passing both by name. Unlike most of the factories here, it
 * injects no analytics manager.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentCloseViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val stringProvider = scope.get<StringProvider>()
        val investmentRepository = scope.get<InvestmentRepository>()
        return InvestmentCloseViewModel(
            stringProvider = stringProvider,
            investmentRepository = investmentRepository
        )
    }
}
