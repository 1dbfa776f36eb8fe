/*
 * A card showing a key and a value: it inflates a layout with a background view and two text
 * views, takes the initial texts from XML attributes, and gives the background fixed corner radii,
 * shadow and colors. keyText and valueText read and write the text views directly, so they hold no
 * state of their own.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmOverloads

class AppKeyValueCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private lateinit var backgroundView: View
    private lateinit var keyTextView: MaterialTextView
    private lateinit var valueTextView: MaterialTextView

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
        inflate(context, R.layout.view_app_key_value_card, this)

        backgroundView = findViewById(R.id.background)
        keyTextView = findViewById(R.id.tv_key)
        valueTextView = findViewById(R.id.tv_value)


        context.obtainStyledAttributes(attrs, R.styleable.AppKeyValueCardView).apply {
            // A missing attribute yields null, stored as an empty string so the property stays
            // non-null.
            keyText = getString(R.styleable.AppKeyValueCardView_appCardKey) ?: ""

            valueText = getString(R.styleable.AppKeyValueCardView_appCardValue) ?: ""

            // Colors and sizes come from app resources, not attributes, so every card is styled
            // alike; the dusty_white and white colors are passed last as the start and end colors.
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
