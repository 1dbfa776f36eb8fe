/*
 * Creates a PaymentInformationViewModel for education payments from the education repository, an
 * account mapper and analytics, all looked up in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state of its own; every dependency is looked up again on each call.
 */
class PaymentInformationViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Passes the arguments by position, so their order must follow the constructor; a missing
     * definition throws from scope.get.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PaymentInformationViewModel(
            scope.get<EducationRepository>(),
            scope.get<AccountMapper>(),
            scope.get<AnalyticsManager>()
        )
}
