/*
 * Text input that tells an optional listener when cut, paste or copy is chosen from the context
 * menu. The platform action runs first, then the matching callback fires, and the original result
 * is returned. Other menu ids only run the platform action.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class EventInterceptorTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {
    var textFieldEventListener: TextFieldEventListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        val result = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> textFieldEventListener?.onCut()
            android.R.id.paste -> textFieldEventListener?.onPaste()
            android.R.id.copy -> textFieldEventListener?.onCopy()
        }
        return result
    }

    interface TextFieldEventListener {
        fun onCut()
        fun onPaste()
        fun onCopy()
    }
}
