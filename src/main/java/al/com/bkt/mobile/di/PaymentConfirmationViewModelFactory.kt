/*
 * Creates the education-payment PaymentConfirmationViewModel from a repository, a
 * review-to-request mapper and analytics, all resolved from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation.PaymentConfirmationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition function type, so Koin calls invoke whenever it needs this ViewModel.
 */
class PaymentConfirmationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Builds a new instance on each call, with the three dependencies in constructor order;
     * scope.get throws if one of them has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PaymentConfirmationViewModel(
            scope.get<EducationRepository>(),
            scope.get<EducationPaymentReviewToRequestMapper>(),
            scope.get<AnalyticsManager>()
        )
}
