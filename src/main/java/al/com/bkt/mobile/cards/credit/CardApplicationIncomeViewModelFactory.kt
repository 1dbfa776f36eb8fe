/*
 * Resolves a currency use case, a string provider and analytics from a Koin scope and passes them
 * to a new income-step view model for the card application.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel
import al.com.bkt.mobile.data.account.common.CreditCardIncomeCurrenciesUseCase
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardApplicationIncomeViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Parameters are ignored. Arguments must follow the view model constructor order, and a
     * missing binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CardApplicationIncomeViewModel(
            scope.get<CreditCardIncomeCurrenciesUseCase>(),
            scope.get<StringProvider>(),
            scope.get<AnalyticsManager>()
        )
}
