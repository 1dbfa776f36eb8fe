/*
 * Balance input view that pairs the base input with a CheckBalanceUseCase. Amount and currency
 * edits are always published through LiveData, and are passed to the use case only while
 * autoCheckBalanceActive is set. The use case reports back through onCheckBalanceStatusChanged,
 * which turns each status into a view state and then republishes it. The component hands itself to
 * the use case as the callback only in setCheckBalanceCoroutineScope, together with the scope the
 * checks run in.
 */
package al.com.bkt.mobile.common.smartviews.balanceinput

import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputView
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.math.BigDecimal

class AppBalanceInputComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BalanceInputView(context, attrs), KoinComponent, CheckBalanceStatusCallback {

    /**
     * Resolved lazily by Koin, and because the module declares a factory, each component owns its
     * own use case instance.
     */
    private val checkBalanceUseCase: CheckBalanceUseCase by inject()

    private val amountData = MutableLiveData<BigDecimal>()
    val amountLiveData: LiveData<BigDecimal> get() = amountData

    private val selectedCurrencyData = MutableLiveData<SelectedCurrency>()
    val selectedCurrencyLiveData: LiveData<SelectedCurrency> get() = selectedCurrencyData

    private val checkBalanceStatusData = MutableLiveData<CheckBalanceStatus>()
    val checkBalanceStatusLiveData: LiveData<CheckBalanceStatus> get() = checkBalanceStatusData

    init {
        // With the restriction flag on, the minimum becomes Double.MAX_VALUE; otherwise it is 0.0.
        // A later setMinimumAmount call replaces this value.
        checkBalanceUseCase.setMinAmount(if (minAmountRestrictionActive) Double.MAX_VALUE else 0.0)
    }

    override fun onAmountChanged(amount: BigDecimal) {
        amountData.value = amount
        if (autoCheckBalanceActive) checkBalanceUseCase.setAmount(amount.toDouble())
    }

    /**
     * Zero and InvalidAmount clear any message. Checking leaves the current state as it is.
     * BalanceExceeded shows an error, OverdraftUsed shows information, and Success shows its
     * amount text.
     */
    override fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        when (status) {
            CheckBalanceStatus.Zero,
            CheckBalanceStatus.InvalidAmount -> setState(BalanceInputViewState.Default(null))
            CheckBalanceStatus.Checking -> Unit
            is CheckBalanceStatus.BalanceExceeded -> setState(BalanceInputViewState.Error(status.message))
            is CheckBalanceStatus.OverdraftUsed -> setState(
                BalanceInputViewState.Information(
                    status.message,
                    status.transactionAmountMessage
                )
            )

            is CheckBalanceStatus.Success -> setState(BalanceInputViewState.Default(status.transactionAmountMessage))
        }

        // Published after setState, so observers see the view already updated.
        checkBalanceStatusData.value = status
    }

    override fun onSelectedCurrencyChanged(selectedCurrency: SelectedCurrency) {
        selectedCurrencyData.value = selectedCurrency
        if (autoCheckBalanceActive) checkBalanceUseCase.setCurrency(selectedCurrency.currency.code)
    }

    fun setCheckBalanceCoroutineScope(checkBalanceCoroutineScope: CoroutineScope) {
        checkBalanceUseCase.initialize(this, checkBalanceCoroutineScope)
    }

    fun setCheckBalanceData(checkBalanceAccount: CheckBalanceData) {
        checkBalanceUseCase.setCheckBalanceData(checkBalanceAccount)
        // A null currency leaves the current picker selection untouched.
        checkBalanceAccount.currency?.let { setCurrency(it) }
    }

    fun setMinimumAmount(minimumAmount: Double) {
        checkBalanceUseCase.setMinAmount(minimumAmount)
    }
}
