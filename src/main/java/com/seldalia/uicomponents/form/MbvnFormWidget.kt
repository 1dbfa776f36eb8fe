/*
 * Declares an empty ConstraintLayout subclass whose JvmOverloads constructor provides the standard
 * view constructor overloads.
 */
package com.seldalia.uicomponents.form

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class MbvnFormWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


}
