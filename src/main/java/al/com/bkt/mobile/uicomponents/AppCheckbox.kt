/*
 * A horizontal check box view: it inflates a layout holding a check icon and a label, reads its
 * starting text, check state, text style and disabled flag from XML attributes, then wires a click
 * handler that toggles the state. Every state change goes through updateCheck, which swaps and
 * animates the icon, fades the label and notifies checkedChangeListener. setDisable decides
 * whether clicks reach updateCheck at all, and the disabled flag also blocks programmatic changes.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmOverloads

class AppCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: MaterialTextView
    private lateinit var checkIcon: ImageView

    /**
     * Called only from updateCheck, after isChecked has actually changed, and only when
     * withListener is true.
     */
    var checkedChangeListener: CheckedChangeListener? = null
    /**
     * Assigning this directly does not redraw the icon or fade the label; updateCheck is the path
     * that keeps the field and the visuals in step.
     */
    var isChecked: Boolean = false

    var disabled: Boolean = false

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_app_checkbox, this)
        checkIcon = findViewById(R.id.iv_check)
        textView = findViewById(R.id.tv_text)


        context.obtainStyledAttributes(attrs, R.styleable.AppCheckbox).apply {

            textView.text = context.localizedText(resKey = getString(R.styleable.AppCheckbox_textRes) ?: "")

            // Runs before the disabled attribute is read, so a box declared both checked and
            // disabled still starts checked.
            updateCheck(getBoolean(R.styleable.AppCheckbox_isChecked, false))

            val descriptionAppearanceId =
                getResourceId(R.styleable.AppCheckbox_descriptionAppearance, -1)
            if (descriptionAppearanceId != -1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(descriptionAppearanceId)
                } else {
                    textView.setTextAppearance(context, descriptionAppearanceId)
                }
            }

            disabled = getBoolean(R.styleable.AppCheckbox_isDisabled, false)
            setDisable(disabled)

            // getDimension returns pixels, so the size is applied in px units to avoid scaling it
            // a second time; -1 marks an absent attribute.
            val descriptionSize = getDimension(R.styleable.AppCheckbox_descriptionSize, -1f)
            if (descriptionSize != -1f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize)
            }

            recycle()
        }
    }

    /**
     * Each call replaces the click handler, so switching back and forth leaves only the latest
     * handler active.
     */
    fun setDisable(disable: Boolean) {
        disabled = disable
        if (disabled) {
            alpha = 0.5f
            // Clicks are consumed without toggling while disabled
            click { }
        } else {
            alpha = 1f
            click {
                updateCheck(!isChecked)
            }
        }
    }

    fun updateCheck(check: Boolean, withListener: Boolean = true) {
        // Repeating the current value, or any call while disabled, does nothing: with isChecked
        // true, updateCheck(true) neither animates nor notifies.
        if (isChecked != check && !disabled) {
            if (check) {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_checked))
                (checkIcon.drawable as Animatable).start()
                textView.animate().alpha(1f).setDuration(100)
            } else {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_unchecked))
                (checkIcon.drawable as Animatable).start()
                textView.animate().alpha(0.7f).setDuration(100)
            }
            isChecked = check
            if (withListener) {
                checkedChangeListener?.onCheckedChange(check)
            }
        }
    }

    interface CheckedChangeListener {
        fun onCheckedChange(check: Boolean)
    }

    fun setCheckboxText(text: String) {
        textView.text = text
    }

    fun setText(text: String) {
        textView.text = text
    }

}
