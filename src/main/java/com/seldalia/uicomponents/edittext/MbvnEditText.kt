package com.seldalia.uicomponents.edittext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seldalia.uicomponents.R
import com.seldalia.uicomponents.extension.getStyledAttributes

/**
 * Custom input field. TextInputEditText and TextInputLayout are the base members of this class.
 *
 * @param context The parent context of the view
 * @param attrs The parent attributes of the view
 * @param defStyleAttr The parent style of the view
 */
class MbvnEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Inner input field of type [TextInputEditText].
     */
    private var editText: TextInputEditText? = null

    /**
     * Entity where all initialization parameters defined here.
     */
    private val params: Params = Params()

    init {
        initialize(attrs)
    }

    /**
     * The inner field is created before the attributes are read, so it exists even when attrs is
     * null.
     */
    private fun initialize(attrs: AttributeSet?) {
        editText = TextInputEditText(context)

        context.getStyledAttributes(attrs, R.styleable.MbvnEditText) { typedArray ->
            params.apply {
                // Null when the XML sets no edittext_hint; the inner field then keeps no hint.
                hint =
                    typedArray.getString(R.styleable.MbvnEditText_edittext_hint)
                // The field is added as a child here, inside the attribute block, so it happens
                // only while the typed array is open.
                editText?.let {
                    addView(it)
                }
                // Hint goes on the inner field, not on the TextInputLayout's own hint.
                hint?.let {
                    editText?.hint = it
                }
            }
        }
    }

    internal inner class Params {
        var hint: String? = null
    }

}
