/*
 * Creates a TransferMenuViewModel for Koin by resolving a contact repository, a string provider
 * and an analytics manager into locals, then constructing the view model from them.
 */
package al.com.bkt.mobile.di

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu.TransferMenuViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferMenuViewModelDefinition : Function2<Scope, ParametersHolder, TransferMenuViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransferMenuViewModel {
        // The types come from the local declarations, and the lookups happen in this order before
        // construction begins.
        val contactRepository: ContactRepository = scope.get()
        val stringProvider: StringProvider = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()

        // The locals are passed positionally, so their order must follow the constructor's
        // parameters.
        return TransferMenuViewModel(
            contactRepository,
            stringProvider,
            analyticsManager
        )
    }
}
