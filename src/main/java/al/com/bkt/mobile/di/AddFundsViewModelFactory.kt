package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating an [AddFundsViewModel]. */
val AddFundsViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    AddFundsViewModel(
        pensionRepository = get(),
        analyticsManager = get(),
    )
}
