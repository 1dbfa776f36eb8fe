/*
 * Builds a PaymentReviewViewModel for Koin from four dependencies taken out of the given scope.
 * Among the traffic fine definitions, it is the one that also resolves a DrawableProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review.PaymentReviewViewModel
import al.com.bkt.mobile.util.DrawableProvider
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentReviewViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val repository: TrafficFinesRepository = scope.get()
        val drawableProvider: DrawableProvider = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        // The drawable provider goes second, between the repository and the string provider,
        // matching the positional order of the constructor.
        return PaymentReviewViewModel(
            repository,
            drawableProvider,
            stringProvider,
            analyticsManager
        )
    }
}
