/*
 * Abstract compound view that inflates a currency area, an amount input and three message lines,
 * then forwards user input to subclasses. XML attributes are read once at construction to pick
 * either a fixed currency text or a currency picker, and to fix three read-only flags. Amount
 * edits reach onAmountChanged from construction on, while picker selections reach
 * onSelectedCurrencyChanged only after setCurrencies has been called. setState switches the
 * message lines and the input's error mark.
 */
package al.com.bkt.mobile.uicomponents.balanceinputview

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.AppAmountInputView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal

abstract class BalanceInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val currencyTitleText: MaterialTextView
    private val currencyText: MaterialTextView
    private val amountTitleText: MaterialTextView
    private val amountInput: AppAmountInputView
    private val errorText: MaterialTextView
    private val infoText: MaterialTextView
    private val plainDescriptionText: MaterialTextView
    private val currencyPicker: CurrencyPicker

    /**
     * Each flag defaults to false, is assigned only in init from its matching attribute, and is
     * read-only outside the class.
     */
    var autoCheckBalanceActive: Boolean = false
        private set
    var minAmountRestrictionActive: Boolean = false
        private set
    var transactionAmountMessageActive: Boolean = false
        private set

    init {
        // The lookups below depend on this layout being inflated into the view first.
        inflate(context, R.layout.view_balance_input, this)

        currencyTitleText = findViewById(R.id.tv_currency_title)
        currencyText = findViewById(R.id.tv_currency)
        amountTitleText = findViewById(R.id.tv_amount_title)
        amountInput = findViewById(R.id.edt_amount)
        errorText = findViewById(R.id.tv_error)
        infoText = findViewById(R.id.tv_info)
        plainDescriptionText = findViewById(R.id.tv_plain_message)
        currencyPicker = findViewById(R.id.cp_currency)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.BalanceInputView)
        try {
            val showCurrencyCodeInPreview: Boolean = attr.getBoolean(R.styleable.BalanceInputView_showCurrencyCodeInPreview, false)
            val multipleCurrency: Boolean = attr.getBoolean(R.styleable.BalanceInputView_multipleCurrency, false)
            autoCheckBalanceActive = attr.getBoolean(R.styleable.BalanceInputView_autoCheckBalance, false)
            minAmountRestrictionActive = attr.getBoolean(R.styleable.BalanceInputView_minimumAmountRestriction, false)
            transactionAmountMessageActive = attr.getBoolean(R.styleable.BalanceInputView_transactionAmountMessage, false)

            // With multipleCurrency, currencyText is marked gone and the picker visible with the
            // preview option applied; otherwise the reverse happens, and showCurrencyCodeInPreview
            // goes unused.
            if (multipleCurrency) {
                currencyText.gone()
                currencyPicker.visible()
                currencyPicker.setShowCurrencyCodeInPreview(showCurrencyCodeInPreview)
            }
            else {
                currencyPicker.gone()
                currencyText.visible()
            }

            // The input's second callback argument is discarded, so subclasses receive only the
            // new amount.
            amountInput.setAmountChangeListener { amount, _ ->
                onAmountChanged(amount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            attr.recycle()
        }
    }

    abstract fun onAmountChanged(amount: BigDecimal)
    abstract fun onSelectedCurrencyChanged(selectedCurrency: SelectedCurrency)

    /**
     * notifyListener goes unchanged to the amount input, which decides whether onAmountChanged
     * runs for this programmatic change.
     */
    fun setAmount(amount: BigDecimal, notifyListener: Boolean = false) {
        amountInput.setAmount(amount, notifyListener)
    }

    fun setAmountTitle(resKey: String) {
        amountTitleText.text = context.localizedText(resKey = resKey)
    }

    /**
     * The listener is registered before the currencies are passed on, so a selection the picker
     * reports while taking the list is already forwarded; every call registers it again.
     */
    fun setCurrencies(currencies: List<CurrencyModel>, title: String, fragmentManager: FragmentManager, initialIndex: Int? = null, hintText: String = "") {
        currencyPicker.setSelectedCurrencyChangedListener {
            onSelectedCurrencyChanged(it)
        }
        currencyPicker.setCurrencies(currencies, title, fragmentManager, initialIndex, hintText)
    }

    /**
     * Only affects the fixed text, which is the one shown when multipleCurrency is false.
     */
    fun setCurrency(currency: String) {
        currencyText.text = currency
    }

    fun setCurrencyEnable(enable: Boolean) {
        currencyPicker.isEnabled = enable
    }

    fun setCurrencyTitle(resKey: String) {
        currencyTitleText.text = context.localizedText(resKey = resKey)
    }

    fun setInputEnable(enable: Boolean) {
        amountInput.setInputEnable(enable)
    }

    /**
     * Every branch sets all three message lines, so nothing lingers from the previous state. For
     * example, Information("Limit", "") clears the input error, hides the error line, shows Limit
     * and hides the empty plain description.
     */
    fun setState(state: BalanceInputViewState) {
        when (state) {
            is BalanceInputViewState.Default -> {
                amountInput.clearError()

                infoText.gone()
                errorText.gone()
                setPlainDescription(state.plainDescription)
            }
            is BalanceInputViewState.Error -> {
                amountInput.setError()

                infoText.gone()
                // Error hides the plain description unconditionally, unlike the other two states.
                plainDescriptionText.gone()
                errorText.visible()
                errorText.text = state.message
            }
            is BalanceInputViewState.Information -> {
                amountInput.clearError()

                errorText.gone()
                infoText.visible()
                infoText.text = state.message
                setPlainDescription(state.plainDescription)
            }
        }
    }

    /**
     * The text is shown only when it is non-null, non-empty and the transactionAmountMessage
     * attribute was true, so Default("Fee 100") in a view without that attribute still hides it.
     */
    private fun setPlainDescription(plainDescription: String?) {
        if (plainDescription != null && plainDescription.isNotEmpty() && transactionAmountMessageActive) {
            plainDescriptionText.visible()
            plainDescriptionText.text = plainDescription
        } else {
            plainDescriptionText.gone()
        }
    }
}
