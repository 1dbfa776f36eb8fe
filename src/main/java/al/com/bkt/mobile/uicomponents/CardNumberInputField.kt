/*
 * An edit field for six card digits that reformats itself after every change: it keeps only the
 * digits and puts a space after the first two, so "123456" shows as "12 3456". A flag stops the
 * listener from reacting to its own setText. getCurrentInput strips the space again, and setInput
 * goes through the same format.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * The digits a user types on [DebitCardView] in input mode: the last six digits of the card
 * number, shown after the masked "**** **** **" as "12 3456".
 */
class CardNumberInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Seven characters: six digits plus the one space that format inserts.
        filters = arrayOf(InputFilter.LengthFilter(DIGITS + 1))
        background = null
        isSingleLine = true
        doAfterTextChanged { editable ->
            if (formatting || editable == null) return@doAfterTextChanged
            // Example: typing 1, 2, 3 gives "123", which is rewritten to "12 3", and the caret is
            // moved to the end after setText.
            val formatted = format(editable.filter { it.isDigit() }.toString())
            if (formatted != editable.toString()) {
                // Set before setText, which fires this listener again; without the flag the
                // rewrite would re-enter itself.
                formatting = true
                setText(formatted)
                setSelection(formatted.length)
                formatting = false
            }
        }
    }

    /**
     * Takes the focus and opens the keyboard.
     */
    fun activate() {
        requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The digits typed, without the space.
     */
    fun getCurrentInput(): String = text?.filter { it.isDigit() }?.toString().orEmpty()

    fun setInput(input: String) {
        // Digits past the sixth are dropped here, before formatting, so a pasted full number keeps
        // its first six digits.
        setText(format(input.filter { it.isDigit() }.take(DIGITS)))
    }

    fun setInputColor(@ColorRes color: Int) {
        setTextColor(context.color(color))
    }

    /**
     * Two digits or fewer get no space: "12" stays "12", and "123" becomes "12 3".
     */
    private fun format(digits: String): String =
        if (digits.length > FIRST_GROUP) digits.take(FIRST_GROUP) + " " + digits.drop(FIRST_GROUP) else digits

    private companion object {
        const val DIGITS = 6
        const val FIRST_GROUP = 2
    }
}
