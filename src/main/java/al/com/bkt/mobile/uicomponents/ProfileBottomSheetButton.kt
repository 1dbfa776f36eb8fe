/*
 * A compound button that inflates its own layout into this ConstraintLayout, fills the label and
 * icon from the ProfileBottomSheetButton XML attributes, and passes dimension and colour resources
 * to setShadowAndCornerRadius for the background view. The three child views are looked up once in
 * init and kept. btnText reads and writes the text view directly, so it holds no separate copy,
 * and setDisabledDesign only recolours the text and icon.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

class ProfileBottomSheetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundView: View
    private val textView: MaterialTextView
    private val iconView: ImageView

    var btnText: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    init {
        // Inflation has to come first, because the findViewById lookups below find the children
        // that this call attaches.
        View.inflate(context, R.layout.profile_bottom_sheet_button, this)
        backgroundView = findViewById(R.id.background)
        textView = findViewById(R.id.tv_btn_text)
        iconView = findViewById(R.id.iv_btn_icon)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ProfileBottomSheetButton)
        // A missing btnText attribute gives null, which becomes an empty label.
        btnText = a.getString(R.styleable.ProfileBottomSheetButton_btnText) ?: ""
        a.getDrawable(R.styleable.ProfileBottomSheetButton_btnIcon)?.let { iconView.setImageDrawable(it) }

        backgroundView.setShadowAndCornerRadius(
            cornerRadius = context.dimen(R.dimen.space_large),
            shadowRadius = context.dimen(R.dimen.space_medium),
            topLeftColor = context.color(R.color.silver),
            bottomRightColor = context.color(R.color.silver),
            dropXY = context.dimen(R.dimen.space_small),
            backgroundColor = context.color(R.color.dusty_white),
            preNineBackgroundColor = context.color(R.color.white)
        )
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        a.recycle()
    }
    
    fun setDisabledDesign() {
        textView.setTextColor(context.color(R.color.disabled_grey))
        iconView.setColorFilter(context.color(R.color.disabled_grey))
    }
}
