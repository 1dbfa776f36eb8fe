/*
 * Builds a DigitalLoanConfirmationViewModel for Koin by resolving the loan and document
 * repositories, the string provider and analytics from the given scope, then passing them to the
 * constructor in order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DigitalLoanConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, DigitalLoanConfirmationViewModel> {
    /**
     * Each call constructs a new view model. The arguments follow the constructor's parameter
     * order. If any type is missing from the scope, Koin throws before the constructor runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanConfirmationViewModel =
        DigitalLoanConfirmationViewModel(
            scope.get<LoanRepository>(),
            scope.get<DocumentRepository>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
