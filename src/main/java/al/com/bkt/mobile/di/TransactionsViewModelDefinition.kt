/*
 * Builds a TransactionsViewModel from nine scope lookups. These cover both account and credit card
 * data, with a repository and a paging repository for each. It also resolves string and drawable
 * providers, a transaction header helper, download notifications and analytics. The parameters
 * holder is not consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionsViewModelDefinition : Function2<Scope, ParametersHolder, TransactionsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransactionsViewModel {
        // The order here must match the constructor. The account and credit card entries come in
        // matching pairs, repositories first and then the paging repositories, so swapping within
        // a pair is easy to miss. Each explicit type parameter selects the definition, and one
        // missing definition aborts the whole build.
        return TransactionsViewModel(
            scope.get<AccountRepository>(),
            scope.get<CreditCardRepository>(),
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>(),
            scope.get<AccountTransactionPagingRepository>(),
            scope.get<CreditCardTransactionPagingRepository>(),
            scope.get<TransactionHeaderUtil>(),
            scope.get<DownloadNotificationManager>(),
            scope.get<AnalyticsManager>()
        )
    }
}
