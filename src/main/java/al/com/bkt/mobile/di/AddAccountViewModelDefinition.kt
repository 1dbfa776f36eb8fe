/*
 * Assembles an AddAccountViewModel from ten dependencies resolved in the passed Koin scope. These
 * are repositories, a currencies use case, three mappers and localization providers. The
 * invocation is a single constructor call, with no state kept between invocations and no use of
 * the parameters holder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.account.common.CreateAccountCurrenciesUseCase
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.mapper.AccountInformationToCreateAccountRequestMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddAccountViewModelDefinition : Function2<Scope, ParametersHolder, AddAccountViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddAccountViewModel {
        // The explicit type on each get decides what is looked up, and its position decides which
        // constructor parameter it fills, so both must stay aligned with the constructor
        // signature. The lookups run in the order listed, and the first missing definition stops
        // the build.
        return AddAccountViewModel(
            scope.get<AccountRepository>(),
            scope.get<CreateAccountCurrenciesUseCase>(),
            scope.get<SavingAccountInterestRepository>(),
            scope.get<StringProvider>(),
            scope.get<AccountInformationToCreateAccountRequestMapper>(),
            scope.get<AccountMapper>(),
            scope.get<CurrencyMapper>(),
            scope.get<DocumentRepository>(),
            scope.get<LocalInfoProvider>(),
            scope.get<AnalyticsManager>()
        )
    }
}
