/*
 * Provides Koin with an SmsWithdrawalViewModel built from only the cardless repository and the
 * analytics manager. Both are looked up by type in the calling scope with no qualifier or
 * parameters and passed to the constructor in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SmsWithdrawalViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val cardlessRepository: CardlessRepository =
            scope.get(CardlessRepository::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)
        return SmsWithdrawalViewModel(
            cardlessRepository,
            analyticsManager
        )
    }
}
