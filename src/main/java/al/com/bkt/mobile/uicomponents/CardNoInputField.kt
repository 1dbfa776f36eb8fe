package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import androidx.core.widget.doAfterTextChanged

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.google.android.material.textfield.TextInputEditText

/**
 * A full card number input: digits only, shown in groups of four ("1234 5678 9012 3456"), valid
 * when it has 16 digits that pass the Luhn check.
 */
class CardNoInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // 16 digits plus 3 group spaces, 19 characters.
        filters = arrayOf(InputFilter.LengthFilter(CARD_NUMBER_LENGTH + CARD_NUMBER_LENGTH / GROUP_SIZE - 1))
        doAfterTextChanged { editable ->
            if (formatting || editable == null) return@doAfterTextChanged
            // Keeps only digits and regroups them, e.g. "123456" becomes "1234 56".
            val formatted = editable.filter { it.isDigit() }.chunked(GROUP_SIZE).joinToString(" ")
            // Text already in shape is left alone, so the cursor is not moved on every keystroke.
            if (formatted != editable.toString()) {
                formatting = true
                setText(formatted)
                // The cursor always goes to the end after a rewrite, even when the edit was in the
                // middle.
                setSelection(formatted.length)
                formatting = false
            }
        }
    }

    /**
     * The card number without spaces.
     */
    fun getCardNo(): String = text?.filter { it.isDigit() }?.toString().orEmpty()

    fun isValid(): Boolean {
        val number = getCardNo()
        // Anything but exactly 16 digits fails before the checksum.
        if (number.length != CARD_NUMBER_LENGTH) return false
        // Luhn: every second digit from the right is doubled, and the sum must end in 0.
        val sum = number.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            // A doubled digit over 9 loses 9, e.g. 7 becomes 14 and then 5.
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum()
        return sum % 10 == 0
    }

    /**
     * Shows the card's image, loaded from its URL, behind the number; a null path leaves the
     * background as it is.
     */
    fun setBackgroundImage(path: String?) {
        path?.let {
            // Glide.with(this) ties the load to this view, so it is cleared with it.
            Glide.with(this).load(it).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the image, the placeholder it passes, possibly null,
                    // becomes the background.
                    background = placeholder
                }
            })
        }
    }

    /**
     * Colours the card number with the given colour resource.
     */
    fun setInputAndTextCardNumberColor(color: Int) {
        setTextColor(context.color(color))
    }

    private companion object {
        const val CARD_NUMBER_LENGTH = 16
        const val GROUP_SIZE = 4
    }
}
