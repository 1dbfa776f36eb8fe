/*
 * Abstract read-only counterpart of the balance input view: it inflates a layout with a title, a
 * formatted amount, and error and info lines. Callers set the amount with its currency and a
 * localized title, and switch the message lines through the same BalanceInputViewState that the
 * input view uses.
 */
package al.com.bkt.mobile.uicomponents.balanceinputview

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

abstract class BalanceLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val amountTitleText: MaterialTextView
    private val amountText: MaterialTextView
    private val errorText: MaterialTextView
    private val infoText: MaterialTextView

    init {
        inflate(context, R.layout.view_balance_label, this)

        amountTitleText = findViewById(R.id.tv_amount_title)
        amountText = findViewById(R.id.txt_amount)
        errorText = findViewById(R.id.tv_error)
        infoText = findViewById(R.id.tv_info)
    }

    /**
     * Formatting with the currency code is delegated to toMoneyFormat using this view's context.
     */
    fun setAmount(amount: Double, currency: String) {
        amountText.text = amount.toMoneyFormat(context, currency)
    }

    fun setAmountTitle(resKey: String) {
        amountTitleText.text = context.localizedText(resKey = resKey)
    }

    /**
     * Only the error and info lines react here; plain descriptions in Default and Information are
     * ignored, and nothing marks the amount itself as erroneous.
     */
    fun setState(state: BalanceInputViewState) {
        when (state) {
            is BalanceInputViewState.Default -> {
                infoText.gone()
                errorText.gone()
            }
            is BalanceInputViewState.Error -> {
                infoText.gone()
                errorText.visible()
                errorText.text = state.message
            }
            is BalanceInputViewState.Information -> {
                errorText.gone()
                infoText.visible()
                infoText.text = state.message
            }
        }
    }
}
