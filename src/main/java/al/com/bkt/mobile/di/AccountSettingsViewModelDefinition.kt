/*
 * Builds an AccountSettingsViewModel for Koin by resolving seven dependencies from the calling
 * scope and passing them positionally to its constructor. The class is itself the definition
 * function, so Koin runs invoke whenever it needs a new instance, and nothing is cached here.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // Each lookup passes a null qualifier and null parameters, so the unqualified binding for
        // the type is used. A type with no binding in the scope makes Koin throw here, before the
        // constructor runs.
        val accountRepository: AccountRepository =
            scope.get(AccountRepository::class, null, null)
        val ipsRepository: IpsRepository =
            scope.get(IpsRepository::class, null, null)
        val eventBus: EventBus =
            scope.get(EventBus::class, null, null)
        val stringProvider: StringProvider =
            scope.get(StringProvider::class, null, null)
        val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase =
            scope.get(IpsOnboardingCheckUseCase::class, null, null)
        val jwtUtil: JWTUtil =
            scope.get(JWTUtil::class, null, null)
        val analyticsManager: AnalyticsManager =
            scope.get(AnalyticsManager::class, null, null)

        // Arguments are positional, so they must stay in the order of the constructor's
        // parameters.
        return AccountSettingsViewModel(
            accountRepository,
            ipsRepository,
            eventBus,
            stringProvider,
            ipsOnboardingCheckUseCase,
            jwtUtil,
            analyticsManager
        )
    }
}
