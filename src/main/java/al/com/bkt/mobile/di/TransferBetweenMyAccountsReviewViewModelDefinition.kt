/*
 * Creates a TransferBetweenMyAccountsReviewViewModel for Koin, giving it a string provider, the
 * between-accounts transfer repository and the analytics manager from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferBetweenMyAccountsReviewViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments follow this constructor's order, with the string provider first; a missing
     * definition for any of the three types makes Koin throw.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = TransferBetweenMyAccountsReviewViewModel(
        scope.get<StringProvider>(),
        scope.get<TransferBetweenAccountsRepository>(),
        scope.get<AnalyticsManager>(),
    )
}
