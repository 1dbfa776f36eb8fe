/*
 * Keeps a card expiry field in an MM/YY shape as the user types or pastes, and tells a listener
 * whether each accepted edit is valid. A text watcher compares each edit with the last text it
 * handled, strips a trailing space, inserts the slash when a third character arrives, then
 * re-validates and calls the valid or invalid callback with the parsed month and year. Trimming
 * and formatting call setText, which runs the watcher again, so lastText is updated to skip text
 * already handled.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

private const val SEPARATOR_INDEX = 3

private const val SEPARATOR = "/"

class CardExpireDateInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs), EventInterceptorTextField.TextFieldEventListener {

    /**
     * Last text the watcher processed; an edit equal to it is ignored, which stops re-entry after
     * setText.
     */
    private var lastText: String = ""

    var expireDateListener: ExpireDateListener? = null
    var isValid: Boolean = false

    val expireDate: ExpireDate
        get() {
            val text = text.toString()
            // For "09/27" this gives month "09" and year "27".
            val month = text.take(2)
            // Assumes MM/YY form; shorter text yields shorter or empty parts.
            val year = text.drop(SEPARATOR_INDEX).take(2)
            return ExpireDate(month, year)
        }

    init {
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When a trailing space is trimmed, the resulting setText fires this watcher
                // again, so this pass stops there.
                if (!lastText.contentEquals(s.toString()) && !trimTrailingSpace(s)) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            // Insert the separator once a new two-digit group has been typed
                            if (it.length % 3 == 0 && lastText.length < it.length) {
                                // Typing a third digit, for example "123", becomes "12/3".
                                formatExpireDateInput()
                            }
                        }
                        lastText = text.toString()
                        setSelection(selectionEnd)
                        isValid = validateExpireDate(lastText)

                        if (isValid) {
                            expireDateListener?.onValidExpireDateInput(expireDate)
                        } else {
                            expireDateListener?.onInvalidExpireDateInput(expireDate)
                        }
                    }
                }
            }
        })
    }

    private fun formatExpireDateInput() {
        val withoutSpaces = text?.replace(Regex("\\s+"), "")
        // Each pair of word characters is followed by the separator, and the slash itself does not
        // count as a word character.
        val withSeparator = withoutSpaces?.replace("(\\w{2})".toRegex(), "$1$SEPARATOR")
        withSeparator?.let {
            setText(withSeparator)
        }
        lastText = text.toString()
        text?.let {
            setSelection(it.length)
        }
    }

    /**
     * Returns true only when it replaced the text, so the caller skips its own handling.
     */
    private fun trimTrailingSpace(s: Editable?): Boolean {
        if (!s.isNullOrEmpty() && s.last().toString() == " ") {
            val withoutSpaces = s.trim()
            if (s.toString() != withoutSpaces) {
                setText(withoutSpaces)
                setSelection(withoutSpaces.length)
                return true
            }
        }
        return false
    }

    private fun validateExpireDate(value: CharSequence): Boolean {
        // The whole value must match: a month from 01 to 12, a slash and two digits, so "09/27"
        // passes and "13/27" fails.
        return value.matches(Regex("(?:0[1-9]|1[0-2])/[0-9]{2}"))
    }

    override fun onCopy() {
    }

    override fun onCut() {
    }

    override fun onPaste() {
        // Pasted text gets the same space removal and separator insertion as typed text.
        formatExpireDateInput()
    }
}
