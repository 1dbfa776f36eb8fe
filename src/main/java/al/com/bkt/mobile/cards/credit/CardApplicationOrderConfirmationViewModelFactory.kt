/*
 * Koin factory for the order-confirmation view model that resolves the card application
 * repository, document repository, string provider and analytics manager from the scope on each
 * call.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationOrderConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each scope.get() infers its type from the constructor parameter, and a missing binding makes
     * Koin throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        CardApplicationOrderConfirmationViewModel(
            cardApplicationRepository = scope.get(),
            documentRepository = scope.get(),
            stringProvider = scope.get(),
            analyticsManager = scope.get(),
        )
}
