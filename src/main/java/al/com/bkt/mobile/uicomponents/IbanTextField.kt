/*
 * Turns the shared text field into an IBAN input that upper-cases text and applies the
 * special-character filter. It groups characters into blocks of four separated by spaces, and
 * validates the text on every change. lastIban stores the last handled text, so a change equal to
 * it returns early. After each handled change the whole text, spaces included, goes to
 * IbanListener as either valid or invalid. A bank icon and name can be shown under the field and
 * hidden again.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.bktutil.extensions.validateIban
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView

class IbanTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppTextField(context, attrs, defStyleAttr),
    TextWatcher, EventInterceptorTextField.TextFieldEventListener {

    private var ibanListener: IbanListener? = null

    fun setIbanListener(listener: IbanListener?) {
        ibanListener = listener
    }

    private var lastIban = ""
    private var textShouldFormat = true

    private var bankIconView: ImageView
    private var bankNameView: MaterialTextView

    private fun formatIban() {
        // For example, "AL4721211" stays "AL4721211" after whitespace removal, then becomes "AL47
        // 2121 1".
        val newIban = inputEditText.text?.replace("\\s+".toRegex(), "")
            ?.replace("(\\w{4})".toRegex(), "$1 ")
        newIban?.let {
            setInput(newIban)
        }
        // Setting lastIban to the formatted text means a later change with the same text stops at
        // the first check in afterTextChanged.
        lastIban = inputEditText.text.toString()
        inputEditText.text?.let {
            inputEditText.setSelection(it.length)
        }
    }


    /**
     * Returns true only when the text ended in whitespace and was rewritten. trim() also drops
     * leading whitespace, so " AL47 " becomes "AL47".
     */
    private fun trimTrailingSpace(s: Editable?): Boolean {
        if (s.isNullOrEmpty()) return false
        if (s.last().toString() == " ") {
            val trimmed = s.trim()
            if (s.toString() != trimmed.toString()) {
                inputEditText.setText(trimmed)
                inputEditText.setSelection(trimmed.length)
                return true
            }
            return false
        }
        return false
    }

    var isIbanValid = false

    init {
        addFilter(InputFilters.FILTER_UPPERCASE)
        addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)

        inputEditText.maxLines = 1
        inputEditText.textFieldEventListener = this

        // Both views start hidden and appear only through setBankInfo.
        bankIconView = findViewById(R.id.iv_error_icon)
        bankNameView = findViewById(R.id.tv_error_name)

        bankIconView.invisible()
        bankNameView.invisible()
    }

    override fun afterTextChanged(s: Editable?) {
        if (lastIban == s.toString()) return

        if (trimTrailingSpace(s)) return

        if (s == null) return
        // Grouping runs only while the text grows to a multiple of five characters. For example,
        // going from "AL47" to "AL472" gives "AL47 2". Deleting characters never reformats.
        if (s.isNotEmpty() && s.length % 5 == 0 && lastIban.length < s.length) {
            if (textShouldFormat)
                formatIban()
        }

        lastIban = inputEditText.text.toString()
        inputEditText.setSelection(inputEditText.selectionEnd)
        // Validity is recomputed on every handled change. The listener receives the text with its
        // spaces.
        isIbanValid = lastIban.validateIban()
        if (isIbanValid) {
            ibanListener?.onValidIbanInput(lastIban)
        } else {
            ibanListener?.onInvalidIbanInput(lastIban)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    fun hideBankInfo() {
        bankNameView.invisible()
        bankIconView.invisible()
    }

    override fun onCut() = Unit

    override fun onCopy() = Unit

    /**
     * A paste regroups the whole text, whatever its length.
     */
    override fun onPaste() {
        if (textShouldFormat)
            formatIban()
    }

    fun setBankInfo(icon: String?, name: String?) {
        bankIconView.loadCircleImage(icon)
        bankNameView.text = name
        bankNameView.visible()
        bankIconView.visible()
    }

    fun setTextShouldFormat(format: Boolean) {
        // When this is false, grouping is skipped both on typing and on paste, but validation and
        // listener calls still run.
        textShouldFormat = format
    }

    /**
     * Returns true only when both the icon and the name are visible.
     */
    fun isBankInfoVisible(): Boolean =
        bankIconView.isVisible && bankNameView.isVisible
}
