/*
 * Creates the insurance PaymentViewModel from an insurance repository, a transfer repository, an
 * account mapper and analytics, each taken from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment.PaymentViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the form of Koin's (Scope, ParametersHolder) -> ViewModel function type instead of an
 * inline lambda.
 */
class PaymentViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each call returns a new ViewModel, with the four dependencies resolved in the order the
     * constructor expects; scope.get throws for any type that has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PaymentViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<TransferRepository>(),
            scope.get<AccountMapper>(),
            scope.get<AnalyticsManager>()
        )
}
