/*
 * Builds an AccountDetailsViewModel by resolving each of its six constructor dependencies from a
 * Koin scope. The class has the shape Koin expects of a definition, a function of scope and
 * parameters, so an instance can be registered directly in a module. The parameters holder is
 * never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.util.TransactionHeaderUtil

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountDetailsViewModelDefinition : Function2<Scope, ParametersHolder, AccountDetailsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountDetailsViewModel {
        // Each lookup names its type explicitly, and its position decides which constructor
        // parameter receives it. If any of these types has no definition reachable from this
        // scope, the lookup fails and no view model is built.
        return AccountDetailsViewModel(
            scope.get<AccountRepository>(),
            scope.get<AccountTransactionPagingRepository>(),
            scope.get<StringProvider>(),
            scope.get<TransactionHeaderUtil>(),
            scope.get<DownloadNotificationManager>(),
            scope.get<AnalyticsManager>()
        )
    }
}
