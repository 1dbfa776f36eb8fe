package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success.PensionPaymentSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [PensionPaymentSuccessViewModel]. */
val PensionPaymentSuccessViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PensionPaymentSuccessViewModel(
        pensionRepository = get(),
        mapper = get(),
    )
}
