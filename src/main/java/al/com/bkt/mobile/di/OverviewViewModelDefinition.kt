/*
 * Turns a Koin scope into a new OverviewViewModel by resolving twenty dependencies by type: ten
 * repositories, four use cases, the string and drawable providers, ScopeManager, JWTUtil, an
 * EventBus and a pension mapper. Every lookup happens while the constructor arguments are
 * evaluated. Each one must therefore be resolvable before the view model can exist.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardsUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.network.usecase.DigitalLoanCanApplyUseCase
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewViewModel
import al.com.bkt.mobile.util.DrawableProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition signature directly, so it can be registered wherever a lambda
 * taking a Scope and a ParametersHolder is accepted.
 */
internal class OverviewViewModelDefinition : Function2<Scope, ParametersHolder, OverviewViewModel> {
    /**
     * Each get is a type-keyed lookup, and the lookups run in argument order. The first
     * unregistered type aborts the call with a Koin exception, and the later lookups never run.
     * This argument list must stay in step with the constructor's parameter order, so that each
     * position receives the dependency it expects.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): OverviewViewModel =
        OverviewViewModel(
            scope.get<AccountRepository>(),
            scope.get<BalanceRepository>(),
            scope.get<CreditCardsUseCase>(),
            scope.get<DepositRepository>(),
            scope.get<InvestmentRepository>(),
            scope.get<LoanRepository>(),
            scope.get<OverviewRepository>(),
            scope.get<TreasuryRepository>(),
            scope.get<CommonRepository>(),
            scope.get<PensionRepository>(),
            scope.get<EMoneyRepository>(),
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>(),
            scope.get<ScopeManager>(),
            scope.get<JWTUtil>(),
            scope.get<EventBus>(),
            scope.get<PensionToPensionItemMapper>(),
            scope.get<SuperLoanCanApplyUseCase>(),
            scope.get<CreditCardApplicationCanApplyUseCase>(),
            scope.get<DigitalLoanCanApplyUseCase>()
        )
}
