/*
 * Produces the transaction detail view model, whose only dependency is the installment offers use
 * case fetched from the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersUseCase
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditCardTransactionDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The parameters holder is accepted to fit the factory function type but is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CreditCardTransactionDetailViewModel(
            scope.get<InstallmentOffersUseCase>()
        )
}
