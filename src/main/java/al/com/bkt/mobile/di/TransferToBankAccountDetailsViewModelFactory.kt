/*
 * Creates a TransferToBankAccountDetailsViewModel for Koin, resolving limit, transfer and document
 * repositories, a currencies use case and an analytics manager from the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferToBankAccountDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * With five lookups, every listed type must be registered in the scope or creation throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel = TransferToBankAccountDetailsViewModel(
        limitRepository = scope.get(),
        transferRepository = scope.get(),
        getCurrenciesUseCase = scope.get(),
        documentRepository = scope.get(),
        analyticsManager = scope.get()
    )
}
