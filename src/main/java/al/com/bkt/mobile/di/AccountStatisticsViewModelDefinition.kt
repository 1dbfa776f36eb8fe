/*
 * Creates an AccountStatisticsViewModel from an account repository and an analytics manager, both
 * looked up in the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountStatisticsViewModelDefinition : Function2<Scope, ParametersHolder, AccountStatisticsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountStatisticsViewModel {
        // The parameters holder is ignored, so parameters passed when requesting this view model
        // have no effect.
        return AccountStatisticsViewModel(
            scope.get<AccountRepository>(),
            scope.get<AnalyticsManager>()
        )
    }
}
