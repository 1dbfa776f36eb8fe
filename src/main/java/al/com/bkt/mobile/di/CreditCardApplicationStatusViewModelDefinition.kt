/*
 * Assembles a CreditCardApplicationStatusViewModel for Koin. invoke looks up the credit card
 * application repository, the string provider, the detail-to-status mapper and the analytics
 * manager in the given scope, then passes them to the constructor. Each call builds a new view
 * model from whatever instances the scope returns.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditCardApplicationStatusViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val creditCardApplicationRepository: CreditCardApplicationRepository =
            scope.get(CreditCardApplicationRepository::class, null, null)
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        // The mapper is resolved like any other dependency, so its lifetime is set by its own Koin
        // binding.
        val mapper: CreditCardApplicationDetailResponseToStatusDataMapper =
            scope.get(CreditCardApplicationDetailResponseToStatusDataMapper::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)

        return CreditCardApplicationStatusViewModel(
            creditCardApplicationRepository,
            stringProvider,
            mapper,
            analyticsManager
        )
    }
}
