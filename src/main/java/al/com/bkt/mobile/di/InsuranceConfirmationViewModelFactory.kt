/*
 * Creates an InsuranceConfirmationViewModel by looking up five collaborators in a Koin scope,
 * among them the insurance and document repositories.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.InsuranceConfirmationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no fields, so calling it many times shares nothing between the ViewModels it builds, apart
 * from what the scope itself returns.
 */
class InsuranceConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Dependencies resolve in the order written, and that order must match the constructor's
     * parameter order. If any type has no Koin definition, scope.get throws and no ViewModel is
     * built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        InsuranceConfirmationViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<InsurancePaymentDomainToRequestMapper>(),
            scope.get<DocumentRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
