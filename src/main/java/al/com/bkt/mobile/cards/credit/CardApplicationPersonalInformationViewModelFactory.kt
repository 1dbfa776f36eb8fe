/*
 * Creates the personal-information view model for Koin by resolving the credit card application
 * repository and analytics manager from the passed scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationPersonalInformationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * parametersHolder is not read, so runtime parameters do not change the result.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // The repository is fetched with an explicit type argument before construction, while the
        // analytics manager depends on type inference from the named parameter.
        val cardApplicationRepository = scope.get<CreditCardApplicationRepository>()
        return CardApplicationPersonalInformationViewModel(
            cardApplicationRepository = cardApplicationRepository,
            analyticsManager = scope.get(),
        )
    }
}
