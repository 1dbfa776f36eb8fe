/*
 * Creates a NewSmsWithdrawalViewModel for Koin. invoke takes the cardless repository, the string
 * provider, two account-to-model mappers, the scope manager and the analytics manager from the
 * given scope. It hands them to the constructor in that order. A binding missing from the scope
 * makes Koin throw during the lookup, so no partly built view model is returned.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewSmsWithdrawalViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val cardlessRepository: CardlessRepository =
            scope.get(CardlessRepository::class, null, null)
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        // Two separate mappers are resolved, one for masked cardless accounts and one for plain
        // cardless accounts. Each is looked up by its own type, and they are passed in that order.
        val cardlessMaskedAccountToCardlessAccountModelMapper: CardlessMaskedAccountToCardlessAccountModelMapper =
            scope.get(CardlessMaskedAccountToCardlessAccountModelMapper::class, null, null)
        val cardlessAccountToCardlessAccountModelMapper: CardlessAccountToCardlessAccountModelMapper =
            scope.get(CardlessAccountToCardlessAccountModelMapper::class, null, null)
        val scopeManager: ScopeManager =
            scope.get(ScopeManager::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)
        return NewSmsWithdrawalViewModel(
            cardlessRepository,
            stringProvider,
            cardlessMaskedAccountToCardlessAccountModelMapper,
            cardlessAccountToCardlessAccountModelMapper,
            scopeManager,
            analyticsManager
        )
    }
}
