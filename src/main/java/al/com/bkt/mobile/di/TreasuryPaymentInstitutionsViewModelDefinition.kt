/*
 * Builds the treasury institutions view model for Koin by resolving its four dependencies from the
 * given scope. The class has the shape of a Koin definition function, so a module can register an
 * instance of it as the factory for that view model.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryPaymentInstitutionsViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Each dependency is looked up by type when this runs, so a binding missing from the scope
        // fails here at view model creation.
        return TreasuryPaymentInstitutionsViewModel(
            treasuryInstitutionsPagingRepository = scope.get<TreasuryInstitutionsPagingRepository>(),
            treasuryPaymentRepository = scope.get<TreasuryPaymentRepository>(),
            treasuryMapper = scope.get<TreasuryInstitutionItemMapper>(),
            analyticsManager = scope.get<AnalyticsManager>(),
        )
    }
}
