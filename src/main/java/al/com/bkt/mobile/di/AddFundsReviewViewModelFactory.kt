package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating an [AddFundsReviewViewModel]. */
val AddFundsReviewViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    AddFundsReviewViewModel(
        pensionRepository = get(),
        analyticsManager = get(),
    )
}
