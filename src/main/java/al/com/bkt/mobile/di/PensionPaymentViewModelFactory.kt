package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [PensionPaymentViewModel]. */
val PensionPaymentViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PensionPaymentViewModel(
        repository = get(),
        accountMapper = get(),
        stringProvider = get(),
        analyticsManager = get(),
    )
}
