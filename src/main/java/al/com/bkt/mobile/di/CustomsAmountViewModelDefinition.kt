/*
 * Supplies Koin with a CustomsAmountViewModel built from the customs and transfer repositories, a
 * string provider and the analytics manager, each fetched by type from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomsAmountViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Resolution fails with a Koin exception if any of the four types lacks a definition in this
     * scope.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel = CustomsAmountViewModel(
        scope.get<CustomsRepository>(),
        scope.get<TransferRepository>(),
        scope.get<StringProvider>(),
        scope.get<AnalyticsManager>(),
    )
}
