package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [SendFundsDetailViewModel]. */
val SendFundsDetailViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    SendFundsDetailViewModel(
        pensionRepository = get(),
        accountMapper = get(),
        stringProvider = get(),
    )
}
