/*
 * A display-only variant of the check box: it inflates the same layout and reads the same
 * AppCheckbox attributes, but registers no click handler and has no listener and no disabled
 * state. Its check state changes only when callers invoke updateCheck, which swaps and animates
 * the icon and fades the label.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.drawable
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmOverloads

/**
 * The styleable read below is the one named for AppCheckbox, shared with that class.
 */
@SuppressLint("CustomViewStyleable")
class AppCheckboxWithoutClick @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: MaterialTextView
    private lateinit var checkIcon: ImageView

    var isChecked: Boolean = false


    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_app_checkbox, this)
        checkIcon = findViewById(R.id.iv_check)
        textView = findViewById(R.id.tv_text)


        context.obtainStyledAttributes(attrs, R.styleable.AppCheckbox).apply {

            textView.text = context.localizedText(resKey = getString(R.styleable.AppCheckbox_textRes) ?: "")

            // isChecked starts false, so a true attribute runs the full checked animation at
            // inflation, while false changes nothing.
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

            val descriptionSize = getDimension(R.styleable.AppCheckbox_descriptionSize, -1f)
            if (descriptionSize != -1f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize)
            }

            recycle()
        }
    }

    fun updateCheck(check: Boolean) {
        // Same-value calls are ignored; the casts below need both drawables to be Animatable or
        // they throw.
        if (isChecked != check ) {
            if (check) {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_checked))
                (checkIcon.drawable as Animatable).start()
                // Checked labels are fully opaque and unchecked ones drop to 0.7, each fade
                // lasting 100 ms.
                textView.animate().alpha(1f).setDuration(100)
            } else {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_unchecked))
                (checkIcon.drawable as Animatable).start()
                textView.animate().alpha(0.7f).setDuration(100)
            }
            isChecked = check
        }
    }


    fun setText(text: String) {
        textView.text = text
    }

}
