package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.cards.credit.ui.cashadvance.success.CashAdvanceSuccessViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates the [CashAdvanceSuccessViewModel] view model
 */
val CashAdvanceSuccessViewModelFactory: (Scope, ParametersHolder) -> ViewModel = {
    scope: Scope, _: ParametersHolder ->

    val downloadNotificationManager = scope.get<DownloadNotificationManager>()
    CashAdvanceSuccessViewModel(
        downloadNotificationManager
    )
}
