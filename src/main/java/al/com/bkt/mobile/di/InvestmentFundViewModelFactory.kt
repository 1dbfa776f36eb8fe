/*
 * Creates InvestmentFundViewModel for Koin by resolving the investment repository and the account
 * mapper from the scope given to invoke and passing both by name. The same AccountMapper type is
 * also injected into the exchange details view model.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentFundViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val investmentRepository = scope.get<InvestmentRepository>()
        val accountMapper = scope.get<AccountMapper>()
        return InvestmentFundViewModel(
            investmentRepository = investmentRepository,
            accountMapper = accountMapper
        )
    }
}
