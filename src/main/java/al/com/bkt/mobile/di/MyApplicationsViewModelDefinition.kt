/*
 * Builds the MyApplicationsViewModel for Koin from twelve dependencies. These are three
 * application repositories, one mapper for each of those application kinds, the scope manager, the
 * string provider, two super loan use cases, a credit card can-apply use case and analytics.
 * invoke resolves all twelve from the given scope, each by type with no qualifier, and passes them
 * positionally to the constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanApplicationsUseCase
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.LoanApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyApplicationsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // The repositories come first, matching the first three constructor arguments.
        val creditCardApplicationRepository: CreditCardApplicationRepository =
            scope.get(CreditCardApplicationRepository::class, null, null)
        val overdraftApplicationRepository: OverdraftApplicationRepository =
            scope.get(OverdraftApplicationRepository::class, null, null)
        val loanRepository: LoanRepository =
            scope.get(LoanRepository::class, null, null)

        // The three mappers follow the same credit card, overdraft, loan order as the
        // repositories, both here and in the constructor call.
        val creditCardApplicationToMyApplicationItemMapper: CreditCardApplicationToMyApplicationItemMapper =
            scope.get(CreditCardApplicationToMyApplicationItemMapper::class, null, null)
        val overdraftApplicationToMyApplicationItemMapper: OverdraftApplicationToMyApplicationItemMapper =
            scope.get(OverdraftApplicationToMyApplicationItemMapper::class, null, null)
        val loanApplicationToMyApplicationItemMapper: LoanApplicationToMyApplicationItemMapper =
            scope.get(LoanApplicationToMyApplicationItemMapper::class, null, null)
        val scopeManager: ScopeManager =
            scope.get(ScopeManager::class, null, null)
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        // Super loan data is resolved only as use cases; this definition has no super loan
        // repository or mapper.
        val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase =
            scope.get(SuperLoanCanApplyUseCase::class, null, null)
        val superLoanApplicationsUseCase: SuperLoanApplicationsUseCase =
            scope.get(SuperLoanApplicationsUseCase::class, null, null)
        // Resolved under the type CreditCardApplicationCanApplyUseCase, which the local name
        // shortens.
        val creditCardCanApplyUseCase: CreditCardApplicationCanApplyUseCase =
            scope.get(CreditCardApplicationCanApplyUseCase::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)

        // There are twelve positional arguments. When adding or removing a dependency, keep this
        // list aligned with the constructor's parameter order and add the matching scope lookup
        // above, because the view model receives only what this call passes.
        return MyApplicationsViewModel(
            creditCardApplicationRepository,
            overdraftApplicationRepository,
            loanRepository,
            creditCardApplicationToMyApplicationItemMapper,
            overdraftApplicationToMyApplicationItemMapper,
            loanApplicationToMyApplicationItemMapper,
            scopeManager,
            stringProvider,
            superLoanCanApplyUseCase,
            superLoanApplicationsUseCase,
            creditCardCanApplyUseCase,
            analyticsManager
        )
    }
}
