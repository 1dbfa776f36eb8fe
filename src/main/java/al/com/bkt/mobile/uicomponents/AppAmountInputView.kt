/*
 * Adapts an amount input view by removing the TextInputLayout's box stroke, box background and
 * hint, then reading styled attributes for text appearance, borderless background and IME action.
 * The chosen background drawable id is kept in backgroundResId so the locked binding adapter can
 * put it back. The error helpers swap in an error drawable, and clearError resets the background
 * to bg_amount_input.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import com.seldalia.uicomponents.amount.AmountInputView
import java.math.BigDecimal

class AppAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AmountInputView(context, attrs, defStyleAttr) {

    /**
     * Set once in init from isBorderless; setLocked reads it to restore the right background after
     * unlocking.
     */
    var backgroundResId = R.drawable.bg_amount_input
        private set

    init {
        inputLayout.boxStrokeWidth = context.dimenPixelSize(R.dimen.no_space)
        inputLayout.boxStrokeWidthFocused = context.dimenPixelSize(R.dimen.no_space)
        inputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
        inputLayout.isHintEnabled = false

        // When an attribute is absent from XML, the fallbacks are LargerCurrencyTextAppearance, a
        // bordered background and IME_ACTION_DONE.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.AppAmountInputView)
        val textAppearanceId = styled.getResourceId(
            R.styleable.AppAmountInputView_amountTextAppearance,
            R.style.LargerCurrencyTextAppearance
        )
        val isBorderless = styled.getBoolean(R.styleable.AppAmountInputView_isBorderless, false)
        val imeOption = styled.getInteger(
            R.styleable.AppAmountInputView_nextImeOption,
            EditorInfo.IME_ACTION_DONE
        )

        backgroundResId = if (isBorderless) {
            R.drawable.bg_amount_input_borderless
        } else {
            R.drawable.bg_amount_input
        }

        editText.background = context.drawable(backgroundResId)
        editText.gravity = Gravity.CENTER_VERTICAL or Gravity.START

        // The setTextAppearance overload that takes only a resource id exists from API 23; older
        // versions need the one that also takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            inputLayout.editText?.setTextAppearance(textAppearanceId)
        } else {
            inputLayout.editText?.setTextAppearance(context, textAppearanceId)
        }

        // Recycled only after every attribute has been read; styled must not be used past this
        // point.
        styled.recycle()

        editText.imeOptions = imeOption
        // Gives the inner EditText the id this view received from its XML attributes during
        // construction.
        editText.id = id
    }

    fun clearAmount() {
        setAmount(BigDecimal.ZERO)
    }

    fun clearError() {
        editText.background = context.drawable(R.drawable.bg_amount_input)
        editText.error = null
    }

    /**
     * Changes only the background; the String overload below also sets the EditText's error text.
     */
    fun setError() {
        editText.background = context.drawable(R.drawable.bg_app_text_field_error)
    }

    fun setError(error: String) {
        setError()
        editText.error = error
    }

    fun setGravity(gravity: Int) {
        editText.gravity = gravity
    }

    fun setInputEnable(isEnabled: Boolean) {
        editText.isEnabled = isEnabled
    }
}
