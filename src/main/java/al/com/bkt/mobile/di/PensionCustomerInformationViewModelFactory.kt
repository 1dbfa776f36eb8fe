package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation.PensionCustomerInformationViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [PensionCustomerInformationViewModel]. */
val PensionCustomerInformationViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PensionCustomerInformationViewModel(
        stringProvider = get(),
        profileRepository = get(),
        documentRepository = get(),
        analyticsManager = get(),
    )
}
