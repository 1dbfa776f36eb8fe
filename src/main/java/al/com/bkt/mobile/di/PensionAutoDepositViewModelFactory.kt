package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [PensionAutoDepositViewModel]. */
val PensionAutoDepositViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PensionAutoDepositViewModel(
        repository = get(),
        stringProvider = get(),
        analyticsManager = get(),
    )
}
