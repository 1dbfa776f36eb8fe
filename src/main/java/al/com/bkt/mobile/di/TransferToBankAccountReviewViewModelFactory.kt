package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory lambda for creating a [TransferToBankAccountReviewViewModel]. */
val TransferToBankAccountReviewViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    TransferToBankAccountReviewViewModel(
        beneficiaryToExecuteTransferBeneficiaryMapper = get(),
        transferRepository = get(),
        beneficiaryRepository = get(),
        checkBalanceRepository = get(),
        stringProvider = get(),
        analyticsManager = get(),
    )
}
