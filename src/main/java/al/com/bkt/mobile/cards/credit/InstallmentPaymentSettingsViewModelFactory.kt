/*
 * Builds the installment payment settings view model with the installment repository and analytics
 * taken from the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings.InstallmentPaymentSettingsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallmentPaymentSettingsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Call parameters are ignored. The inferred return type is the concrete view model, which
     * still satisfies the ViewModel result of the function type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        InstallmentPaymentSettingsViewModel(
            scope.get<CreditCardInstallmentRepository>(),
            scope.get<AnalyticsManager>(),
        )
}
