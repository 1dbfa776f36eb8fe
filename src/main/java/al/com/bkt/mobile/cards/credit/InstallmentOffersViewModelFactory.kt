/*
 * Assembles the installment offers view model from the installment repository, the offers use case
 * and analytics, each resolved from the scope that Koin passes in.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersUseCase
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallmentOffersViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The offers use case is the same type the transaction detail factory requests, so both
     * screens draw on the same binding in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        InstallmentOffersViewModel(
            scope.get<CreditCardInstallmentRepository>(),
            scope.get<InstallmentOffersUseCase>(),
            scope.get<AnalyticsManager>()
        )
}
