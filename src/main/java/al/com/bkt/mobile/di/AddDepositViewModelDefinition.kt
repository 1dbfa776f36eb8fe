/*
 * Builds an AddDepositViewModel for Koin by pulling each of its eight collaborators from the scope
 * it is handed, so the view model never looks them up itself.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.DepositCurrenciesUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.mapper.DepositProductItemToDepositProductMapper
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddDepositViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each scope.get resolves by type at call time, left to right, and Koin throws if a type has
     * no definition, so the view model is never built with a dependency absent. Arguments are
     * positional and must follow the constructor's order.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel =
        AddDepositViewModel(
            scope.get<DepositRepository>(),
            scope.get<DepositCurrenciesUseCase>(),
            scope.get<StringProvider>(),
            scope.get<DepositProductItemToDepositProductMapper>(),
            scope.get<JWTUtil>(),
            scope.get<HeaderProvider>(),
            scope.get<DocumentRepository>(),
            scope.get<AnalyticsManager>(),
        )
}
