package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation.PensionPaymentConfirmationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [PensionPaymentConfirmationViewModel]. */
val PensionPaymentConfirmationViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PensionPaymentConfirmationViewModel(
        stringProvider = get(),
        pensionRepository = get(),
        requestMapper = get(),
        modifyRequestMapper = get(),
        analyticsManager = get(),
    )
}
