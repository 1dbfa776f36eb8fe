/*
 * Shows an account balance label whose state follows status updates from an injected
 * CheckBalanceUseCase. setCheckBalanceCoroutineScope hands the use case this component as its
 * callback together with a scope. setCheckBalanceData then feeds it the account, amount and
 * currency. Each status that arrives in onCheckBalanceStatusChanged becomes a
 * BalanceInputViewState and is also republished through checkBalanceStatusLiveData.
 */
package al.com.bkt.mobile.common.smartviews.balancelabel

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatusCallback
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceUseCase
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.calculateLabelBalanceAmount
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelView

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppBalanceLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null): BalanceLabelView(context, attrs), KoinComponent,
    CheckBalanceStatusCallback {

    /**
     * Resolved lazily through Koin on first access, so the Koin graph must provide a
     * CheckBalanceUseCase by the time either setter is called.
     */
    private val checkBalanceUseCase: CheckBalanceUseCase by inject()

    /**
     * Only this class writes statuses; observers get the read-only LiveData view below.
     */
    private val mutableCheckBalanceStatus = MutableLiveData<CheckBalanceStatus>()
    val checkBalanceStatusLiveData: LiveData<CheckBalanceStatus> = mutableCheckBalanceStatus

    override fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // Zero and InvalidAmount both reset to a Default state with no description. Checking
        // leaves whatever state is currently shown.
        when (status) {
            is CheckBalanceStatus.Zero, is CheckBalanceStatus.InvalidAmount -> setState(BalanceInputViewState.Default(null))
            is CheckBalanceStatus.Success -> setState(BalanceInputViewState.Default(plainDescription = status.transactionAmountMessage))
            is CheckBalanceStatus.OverdraftUsed -> setState(
                BalanceInputViewState.Information(
                    message = status.message,
                    plainDescription = status.transactionAmountMessage,
                )
            )
            is CheckBalanceStatus.BalanceExceeded -> setState(
                BalanceInputViewState.Error(
                    message = status.message
                )
            )
            is CheckBalanceStatus.Checking -> {}
        }
        // Published after the view state is set, and for every status including Checking.
        // Assigning value is the main-thread LiveData setter, so callbacks are expected on the
        // main thread.
        mutableCheckBalanceStatus.value = status
    }

    fun setCheckBalanceCoroutineScope(checkBalanceCoroutineScope: CoroutineScope) {
        checkBalanceUseCase.initialize(this, checkBalanceCoroutineScope)
    }

    fun setCheckBalanceData(checkBalanceAccount: LabelCheckBalanceData) {
        checkBalanceUseCase.setCheckBalanceData(checkBalanceAccount)
        // A null amount is shown as zero and a null currency as an empty string.
        setAmount(checkBalanceAccount.amount.orZero(), checkBalanceAccount.amountCurrency ?: "")
        // The use case receives the amount from calculateLabelBalanceAmount, which may differ from
        // the raw amount shown on the label.
        checkBalanceUseCase.setAmount(checkBalanceAccount.calculateLabelBalanceAmount())
        checkBalanceUseCase.setCurrency(checkBalanceAccount.amountCurrency ?: "")
    }
}
