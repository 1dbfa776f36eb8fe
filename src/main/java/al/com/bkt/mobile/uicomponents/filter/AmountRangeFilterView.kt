/*
 * Shows a titled pair of amount inputs, a minimum and a maximum, and converts between the Double
 * values callers use and the BigDecimal values the inputs hold. The setters turn a Double into a
 * BigDecimal and hand it to the matching input. The change listeners wrap the caller's lambda so
 * each BigDecimal an input reports comes back as a Double. The two inputs are set and observed
 * independently, and nothing here relates one bound to the other. A constructor must finish first,
 * because every method reads the lateinit views it looks up.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.AppAmountInputView
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

class AmountRangeFilterView : LinearLayout {
    private lateinit var minAmountInput: AppAmountInputView
    private lateinit var maxAmountInput: AppAmountInputView
    private lateinit var titleView: MaterialTextView

    /**
     * Every constructor inflates the same layout into this view and binds the three lateinit
     * fields, so the views exist whichever constructor the framework or a caller uses.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_amount_range_filter, this)
        minAmountInput = findViewById(R.id.edt_amount_min)
        maxAmountInput = findViewById(R.id.edt_amount_max)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_amount_range_filter, this)
        minAmountInput = findViewById(R.id.edt_amount_min)
        maxAmountInput = findViewById(R.id.edt_amount_max)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.view_amount_range_filter, this)
        minAmountInput = findViewById(R.id.edt_amount_min)
        maxAmountInput = findViewById(R.id.edt_amount_max)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        View.inflate(context, R.layout.view_amount_range_filter, this)
        minAmountInput = findViewById(R.id.edt_amount_min)
        maxAmountInput = findViewById(R.id.edt_amount_max)
        titleView = findViewById(R.id.tv_title)
    }

    /**
     * Forwards the two values separately, min first, so the inputs accept any pair, including a
     * minimum larger than the maximum.
     */
    fun setAmounts(minAmount: Double, maxAmount: Double) {
        setMinAmount(minAmount)
        setMaxAmount(maxAmount)
    }

    fun setMaxAmount(maxAmount: Double) {
        // Kotlin's Double.toBigDecimal goes through the number's string form, so 0.1 arrives as
        // exactly 0.1 rather than its long binary expansion.
        maxAmountInput.setAmount(maxAmount.toBigDecimal())
    }

    fun setMinAmount(minAmount: Double) {
        minAmountInput.setAmount(minAmount.toBigDecimal())
    }

    fun setOnMaxAmountChangeListener(listener: (Double) -> Unit) {
        // Only the amount is passed on and the input's second callback argument is dropped; each
        // call hands the input a new wrapper around the given lambda.
        maxAmountInput.setAmountChangeListener { amount, _ ->
            notifyMaxAmountChanged(listener, amount)
        }
    }

    fun setOnMinAmountChangeListener(listener: (Double) -> Unit) {
        minAmountInput.setAmountChangeListener { amount, _ ->
            notifyMinAmountChanged(listener, amount)
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    private fun notifyMaxAmountChanged(
        listener: (Double) -> Unit,
        amount: BigDecimal
    ) {
        listener(amount.toDouble())
    }

    private fun notifyMinAmountChanged(
        listener: (Double) -> Unit,
        amount: BigDecimal
    ) {
        listener(amount.toDouble())
    }
}
