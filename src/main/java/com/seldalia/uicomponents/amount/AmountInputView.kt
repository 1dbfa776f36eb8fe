/*
 * Provides a compound amount field, inflated from one layout: an EditText inside a
 * TextInputLayout, plus a snapping list of currencies. Every edit passes through a TextWatcher
 * that keeps only the digits, scales them by the format's minimum fraction digits and clamps them
 * to an optional maximum. It then stores the result in currentAmount and writes the formatted text
 * back, with the cursor kept at the same distance from the end. Assigning currentAmount or
 * selectedCurrency calls amountChangeListener with both values, except for the one change that a
 * write from setAmount or setText with notifyListener false causes. In init, XML attributes are
 * read into Params before the adapter is built and the views are set up.
 */
package com.seldalia.uicomponents.amount

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.seldalia.core.extension.debugLog
import com.seldalia.uicomponents.R
import com.seldalia.uicomponents.extension.getCurrentLocale
import com.seldalia.uicomponents.extension.onlyDigits
import com.seldalia.uicomponents.extension.times
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

open class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Holds the values read from XML; appearance ids of 0 and empty strings mean "not given", and
     * setupViews then leaves that property as it is.
     */
    class Params(
        var currencyTextStyle: Int = R.style.DefaultCurrencyTextStyle,
        var currencySelectedTextStyle: Int = R.style.DefaultSelectedCurrencyTextStyle,
        var boxBackgroundColor: Int = 0,
        var boxStrokeColor: Int = 0,
        var editTextAppearance: Int = 0,
        var editHintText: String = "",
        var editHintTextColor: Int = 0,
        var inputHintText: String = "",
        var inputHintTextAppearance: Int = 0,
        var groupingCharacter: String = "",
        var fractionCharacter: String = ""
    )

    /**
     * In this class, textValue is read only for the debug log when the selection changes.
     */
    interface CurrencyItem {
        fun textValue(): String
    }

    private val params = Params()

    val inputLayout: TextInputLayout
    val editText: EditText
    private val currencyRecycler: RecyclerView
    private val currencyAdapter: AmountCurrencyAdapter

    /**
     * Starts as a no-op, so amount and currency changes before a listener is set are dropped.
     */
    var amountChangeListener: (BigDecimal, CurrencyItem?) -> Unit = { _, _ -> }
        /**
         * The property setter gets another JVM name because its default name would clash with the
         * explicit setAmountChangeListener method, which has the same parameter type.
         */
        @JvmName("assignAmountChangeListener") set

    fun setAmountChangeListener(listener: (BigDecimal, CurrencyItem?) -> Unit) {
        amountChangeListener = listener
    }
    /**
     * Used both to display amounts and, through minimumFractionDigits, to decide how many typed
     * digits fall after the separator; applySeparators may replace it with a plain DecimalFormat.
     */
    private var numberFormat = NumberFormat.getCurrencyInstance(Locale.ENGLISH)

    private var currentAmount: BigDecimal = BigDecimal.ZERO
        set(value) {
            field = value
            // The flag covers one assignment only and is cleared here, so a setText with
            // notifyListener false silences just the amount it triggers. The caller clears it once
            // setText returns, so text that yields no new amount leaves it unset.
            if (suppressNextNotify) {
                suppressNextNotify = false
            } else {
                amountChangeListener(value, selectedCurrency)
            }
        }

    // Set when the next amount change must not reach the listener
    private var suppressNextNotify = false

    /**
     * Each assignment reports the current amount with the new currency; the adapter callback
     * filters out repeats of the same currency.
     */
    private var selectedCurrency: CurrencyItem? = null
        set(value) {
            field = value
            amountChangeListener(currentAmount, value)
        }

    /**
     * When null, amounts are not capped.
     */
    private var maxAmount: BigDecimal? = null

    init {
        View.inflate(context, R.layout.amount_input_view, this)

        inputLayout = findViewById(R.id.input_layout)
        editText = findViewById(R.id.edit_text)
        // Gives each instance's EditText its own id, so two of these views in one hierarchy do not
        // share the id from the layout.
        editText.id = ViewCompat.generateViewId()
        currencyRecycler = findViewById(R.id.recycler_currency)

        // This must run after the views are found, because the attribute defaults are read from
        // inputLayout and editText.
        attrs?.let { applyAttributes(it) }
        clearCurrencySymbol()

        // The adapter is built after applyAttributes, so it receives the styles from XML rather
        // than the Params defaults.
        currencyAdapter =
            AmountCurrencyAdapter(params.currencyTextStyle, params.currencySelectedTextStyle)
        setupViews()
    }

    /**
     * When an attribute is absent, colors fall back to the current colors of the views, and
     * strings fall back to empty.
     */
    private fun applyAttributes(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.AmountInputView
        )

        params.currencyTextStyle = typedArray.getResourceId(
            R.styleable.AmountInputView_currency_text_appearance,
            R.style.DefaultCurrencyTextStyle
        )

        params.currencySelectedTextStyle = typedArray.getResourceId(
            R.styleable.AmountInputView_currency_selected_text_appearance,
            R.style.DefaultSelectedCurrencyTextStyle
        )

        params.boxBackgroundColor = typedArray.getColor(
            R.styleable.AmountInputView_box_background_color,
            inputLayout.boxBackgroundColor
        )

        params.boxStrokeColor = typedArray.getColor(
            R.styleable.AmountInputView_box_stroke_color,
            inputLayout.boxStrokeColor
        )

        params.editTextAppearance = typedArray.getResourceId(
            R.styleable.AmountInputView_edit_text_appearance, 0
        )

        params.editHintText =
            typedArray.getString(R.styleable.AmountInputView_edit_hint_text) ?: ""

        params.editHintTextColor = typedArray.getColor(
            R.styleable.AmountInputView_edit_hint_text_color,
            editText.currentHintTextColor
        )

        params.inputHintText =
            typedArray.getString(R.styleable.AmountInputView_input_hint_text) ?: ""
        params.inputHintTextAppearance = typedArray.getResourceId(
            R.styleable.AmountInputView_input_hint_text_appearance,
            0
        )

        params.groupingCharacter =
            typedArray.getString(R.styleable.AmountInputView_grouping_character) ?: ""
        params.fractionCharacter =
            typedArray.getString(R.styleable.AmountInputView_fraction_character) ?: ""

        typedArray.recycle()
    }

    /**
     * decimalFormatSymbols returns a copy, so the edited symbols must be assigned back to take
     * effect.
     */
    private fun clearCurrencySymbol() = with(numberFormat as DecimalFormat) {
        var symbols = decimalFormatSymbols
        symbols.currencySymbol = ""
        decimalFormatSymbols = symbols
    }

    fun selectCurrency(index: Int) {
        currencyAdapter.setSelectionTo(currencyRecycler, index)
    }

    /**
     * EditText.setText runs afterTextChanged synchronously, which parses the text and assigns
     * currentAmount while the flag is still set; the flag is cleared afterwards either way.
     */
    fun setAmount(amount: BigDecimal, notifyListener: Boolean = true) = with(editText) {
        debugLog("Set Amount: ${numberFormat.format(amount)}")
        if (!notifyListener) {
            suppressNextNotify = true
        }
        setText(numberFormat.format(amount))
        suppressNextNotify = false
    }

    fun setCurrencies(items: List<CurrencyItem>) {
        currencyRecycler.isVisible = items.isNotEmpty()
        currencyAdapter.setItems(currencyRecycler, items)
    }

    fun setError(error: CharSequence?) {
        debugLog("Set Error: $error")
        inputLayout.error = error
    }

    /**
     * When the current value is above the new cap, it is lowered to the cap at once, and the
     * listener is notified.
     */
    fun setMaxAmount(amount: BigDecimal) {
        maxAmount = amount
        if (currentAmount > amount) {
            setAmount(amount)
        }
    }

    /**
     * Only the first character of each separator is used, as with the XML attributes.
     */
    fun setSeparatorChars(groupingCharacter: Char, fractionCharacter: Char) {
        applySeparators(groupingCharacter, fractionCharacter)
    }

    /**
     * The string goes through the same TextWatcher path as typing, so it is parsed from its
     * digits, capped and reformatted.
     */
    fun setText(amount: String, notifyListener: Boolean = true) = with(editText) {
        debugLog("Set Text: $amount")
        if (!notifyListener) {
            suppressNextNotify = true
        }
        setText(amount)
        suppressNextNotify = false
    }

    private fun setupViews() {
        // Separators apply only when both attributes are given; if one is missing, the English
        // currency format stays.
        if (params.groupingCharacter.isNotEmpty() && params.fractionCharacter.isNotEmpty()) {
            applySeparators(params.groupingCharacter.first(), params.fractionCharacter.first())
        }

        with(inputLayout) {
            boxBackgroundColor = params.boxBackgroundColor
            boxStrokeColor = params.boxStrokeColor
            if (params.inputHintText.isNotEmpty()) {
                hint = params.inputHintText
            }
            if (params.inputHintTextAppearance != 0) {
                setHintTextAppearance(params.inputHintTextAppearance)
            }
        }

        with(editText) {
            if (params.editTextAppearance != 0) {
                TextViewCompat.setTextAppearance(this, params.editTextAppearance)
            }
            if (params.editHintText.isNotEmpty()) {
                hint = params.editHintText
            }
            setHintTextColor(params.editHintTextColor)

            // Holds the last text this watcher produced or accepted; text equal to it is skipped,
            // so the watcher's own setText calls do not loop.
            var cachedText = ""
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    editable ?: return
                    val current = editable.toString() ?: return
                    // Cursor position counted from the end, kept across reformatting
                    val cursor = current.length - selectionStart
                    if (cachedText != current) {
                        val newAmount = current.onlyDigits()
                            .let {
                                if (it.isEmpty()) {
                                    null
                                } else {
                                    // With 2 minimum fraction digits, the digits "12345" are
                                    // divided by 100.0 to give 123.45; with 0 fraction digits, the
                                    // divisor is 1.0.
                                    val minDigits = numberFormat.minimumFractionDigits
                                    val divisor = 10.0.pow(0.plus(minDigits).toDouble())
                                    try {
                                        it
                                            .toBigDecimal()
                                            .divide(divisor.toString().toBigDecimal())
                                    } catch (ex: NumberFormatException) {
                                        debugLog(ex.message.toString())
                                        null
                                    }
                                }
                            }
                            ?.let { amount ->
                                val maximum = maxAmount
                                // Example: with maxAmount 500 and typed digits giving 750, the
                                // amount becomes 500 and the text is rewritten as the formatted
                                // 500.
                                when {
                                    maximum == null -> amount
                                    amount > maximum -> maximum
                                    else -> amount
                                }
                            }
                            ?.also { currentAmount = it }
                            ?.let { amount ->
                                val newValue = numberFormat.format(amount)
                                // This is cached before setText, so the nested afterTextChanged
                                // call sees equal text and returns.
                                cachedText = newValue
                                if (newValue != current) {
                                    setText(newValue)
                                    try {
                                        // Example: if the text was "1234" with the cursor 1 from
                                        // the end and it becomes "1,234", the cursor is placed at
                                        // index 4. A negative position throws, and the exception
                                        // is caught here.
                                        setSelection(newValue.length - cursor)
                                    } catch (ex: IndexOutOfBoundsException) {
                                        debugLog(ex.message.toString())
                                    }
                                }
                            }
                            ?: run {
                                // Reached when no digits remain or parsing fails. The previous
                                // formatted text is restored, so non-digit input is undone, and
                                // deleting every digit brings back the last value.
                                setText(cachedText)
                                try {
                                    setSelection(cachedText.length - cursor)
                                } catch (ex: IndexOutOfBoundsException) {
                                    debugLog(ex.message.toString())
                                }
                            }
                    }
                }
            })
        }

        with(currencyRecycler) {
            adapter = currencyAdapter
            // itemAnimator is null, so item rebinds on selection change appear without animation.
            itemAnimator = null

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(currencyAdapter.infiniteScrollListener)
        }

        currencyAdapter.currencyChangedCallback = { currency ->
            if (selectedCurrency != currency) {
                debugLog("Selected Currency: ${currency.textValue()}")
                selectedCurrency = currency
            }
        }
    }

    /**
     * Symbols come from the context locale with the two separators overwritten. The fraction digit
     * limits are copied from the current format, so the digit scaling in the watcher stays the
     * same.
     */
    private fun applySeparators(groupingCharacter: Char, fractionCharacter: Char) {
        val locale = context.getCurrentLocale()
        val symbols = DecimalFormatSymbols(locale).also {
            it.groupingSeparator = groupingCharacter
            it.decimalSeparator = fractionCharacter
        }

        // In a DecimalFormat pattern, the comma and dot are placeholders that are shown as the
        // symbols' separators. The digits between the last comma and the dot set the grouping
        // size.
        val pattern = with(numberFormat as DecimalFormat) {
            val grouping = "#".times(groupingSize)
            val exactThirds = "#".times(groupingSize)
            val fraction = "#".times(minimumFractionDigits)
            "$grouping,$exactThirds.$fraction"
        }
        val decimalFormat = DecimalFormat(pattern, symbols)
        // This is set explicitly because the pattern uses only optional digits, which alone would
        // drop trailing zeros.
        decimalFormat.minimumFractionDigits = numberFormat.minimumFractionDigits
        decimalFormat.maximumFractionDigits = numberFormat.maximumFractionDigits
        numberFormat = decimalFormat
    }
}
