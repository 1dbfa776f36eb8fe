/*
 * Builds the ProductsViewModel for Koin, the widest of these definitions. invoke resolves nine
 * dependencies from the scope, among them a scope manager, an event bus, a merchant IBAN settings
 * repository and four use cases, then passes them positionally to the constructor. If any of the
 * nine is absent from the scope, the call throws before construction.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.data.usecase.CheckHasActiveCreditCardUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Lookups run top to bottom, so the first missing definition in this list is the one
        // reported when resolution fails.
        val scopeManager: ScopeManager = scope.get()
        val stringProvider: StringProvider = scope.get()
        val smartPayDataProvider: SmartPayDataProvider = scope.get()
        val merchantIbanSettingsRepository: MerchantIbanSettingsRepository = scope.get()
        val eventBus: EventBus = scope.get()
        val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase = scope.get()
        val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase = scope.get()
        // The local is named canApplyForCardUseCase, but the lookup is driven by its declared
        // type, CreditCardApplicationCanApplyUseCase, not by the name.
        val canApplyForCardUseCase: CreditCardApplicationCanApplyUseCase = scope.get()
        val checkHasActiveCreditCardUseCase: CheckHasActiveCreditCardUseCase = scope.get()

        return ProductsViewModel(
            scopeManager,
            stringProvider,
            smartPayDataProvider,
            merchantIbanSettingsRepository,
            eventBus,
            ipsOnboardingCheckUseCase,
            superLoanCanApplyUseCase,
            canApplyForCardUseCase,
            checkHasActiveCreditCardUseCase
        )
    }
}
