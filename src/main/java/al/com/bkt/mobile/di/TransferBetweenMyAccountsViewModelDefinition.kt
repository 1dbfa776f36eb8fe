/*
 * Supplies Koin with a TransferBetweenMyAccountsViewModel built from the between-accounts transfer
 * repository and the analytics manager.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferBetweenMyAccountsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * It asks for the same repository type as the review view model's definition; whether both
     * receive one instance depends on how that type is declared in Koin.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = TransferBetweenMyAccountsViewModel(
        scope.get<TransferBetweenAccountsRepository>(),
        scope.get<AnalyticsManager>(),
    )
}
