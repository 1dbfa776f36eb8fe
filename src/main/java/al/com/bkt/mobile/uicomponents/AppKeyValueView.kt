/*
 * A key-value row view plus a date-formatting binding adapter. The view inflates a layout with a
 * background, key and value texts and an icon, applies text, value color and icon from XML
 * attributes, and styles the background with the same resource colors and sizes as the card
 * variant. The adapter targets a separate KeyValueLabel: it parses a date string with one pattern,
 * reformats it with another and writes the result to the label's valueText, falling back to empty
 * text.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.label.KeyValueLabel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmOverloads

class AppKeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private lateinit var backgroundView: View
    private lateinit var keyTextView: MaterialTextView
    private lateinit var valueTextView: MaterialTextView
    private lateinit var iconView: ImageView

    var keyText: String
        get() = keyTextView.text.toString()
        set(text) {
            keyTextView.text = text
        }

    var valueText: String
        get() = valueTextView.text.toString()
        set(text) {
            valueTextView.text = text
        }

    init {
        inflate(context, R.layout.view_app_key_value, this)

        backgroundView = findViewById(R.id.background)
        keyTextView = findViewById(R.id.tv_key)
        valueTextView = findViewById(R.id.tv_value)
        iconView = findViewById(R.id.iv_icon)


        context.obtainStyledAttributes(attrs, R.styleable.AppKeyValueView).apply {
            keyText = getString(R.styleable.AppKeyValueView_keyText) ?: ""

            valueText = getString(R.styleable.AppKeyValueView_valueText) ?: ""

            // The attribute falls back to dark_indigo, so the value text is colored even when no
            // valueColor is given; only a resolved value of -1 skips the call.
            val valueColor =
                getColor(
                    R.styleable.AppKeyValueView_valueColor, context.color(R.color.dark_indigo)
                )
            if (valueColor != -1) {
                valueTextView.setTextColor(valueColor)
            }

            // Without an icon attribute the image view keeps whatever the layout gives it.
            getDrawable(R.styleable.AppKeyValueView_icon)?.let { iconRes ->
                iconView.setImageDrawable(iconRes)
            }

            val startColor = context.color(R.color.dusty_white)
            val endColor = context.color(R.color.white)
            val cornerRadius = context.dimen(R.dimen.space_large)
            val shadowCornerRadius = context.dimen(R.dimen.space_medium)
            val shadowStartColor = context.color(R.color.white_transparent_shadow_color)
            val shadowEndColor = context.color(R.color.silver_transparent_shadow_color)
            val shadowDx = context.dimen(R.dimen.space_small)
            backgroundView.setShadowAndCornerRadius(
                cornerRadius,
                shadowCornerRadius,
                shadowStartColor, shadowEndColor, shadowDx, startColor, endColor
            )
            recycle()
        }
    }
}

/**
 * @param value date value to be formatted.
 * @param inputDateFormat format of the given date.
 * @param outputDateFormat format in which the date is shown.
 */
@BindingAdapter(value = ["date", "inputDateFormat", "outputDateFormat"], requireAll = true)
@SuppressLint("SimpleDateFormat")
fun KeyValueLabel.setFormattedText(value: String?, inputDateFormat: String, outputDateFormat: String) {
    // Null or empty input clears the value rather than trying to parse it.
    if (value.isNullOrEmpty()) {
        this.valueText = ""
    } else {
        try {
            val inputFormatter = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            // Only the exact pattern "dd MMMM" is built with
            // LocalInfoProvider.getMonthsForDefaultLocale() in place of the default locale; every
            // other output pattern uses Locale.getDefault().
            val outputFormatter = if (outputDateFormat == "dd MMMM")
                SimpleDateFormat(outputDateFormat, LocalInfoProvider.getMonthsForDefaultLocale())
            else
                SimpleDateFormat(outputDateFormat, Locale.getDefault())

            // Text that does not match inputDateFormat makes parse throw, and an invalid pattern
            // throws when a formatter is built; the catch below turns either case into empty text.
            val formattedDate = outputFormatter.format(inputFormatter.parse(value))
            this.valueText = formattedDate ?: ""
        } catch (e: Exception) {
            this.valueText = ""
        }
    }
}
