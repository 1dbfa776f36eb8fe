package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [SendFundsSummaryViewModel]. */
val SendFundsSummaryViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    SendFundsSummaryViewModel(
        pensionRepository = get(),
        stringProvider = get(),
    )
}
