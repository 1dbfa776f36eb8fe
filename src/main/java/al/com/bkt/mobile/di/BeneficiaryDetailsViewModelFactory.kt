/*
 * Creates a BeneficiaryDetailsViewModel by taking five collaborators from a Koin scope and passing
 * them to its constructor by position.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.mapper.BeneficiaryTransactionToBeneficiaryTransferMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the Koin definition function type itself, so an instance can go wherever a (Scope,
 * ParametersHolder) -> ViewModel lambda is expected.
 */
class BeneficiaryDetailsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each call builds a new ViewModel, and arguments resolve left to right; if scope.get finds no
     * definition for a type it throws, and no ViewModel is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        BeneficiaryDetailsViewModel(
            scope.get<BeneficiaryRepository>(),
            scope.get<BeneficiaryTransactionToBeneficiaryTransferMapper>(),
            scope.get<JWTUtil>(),
            scope.get<ScopeManager>(),
            scope.get<AnalyticsManager>()
        )
}
