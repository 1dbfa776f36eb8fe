/*
 * A clickable card row built on ConstraintLayout that inflates view_list_card_button and shows a
 * title, an optional value, an icon and an expand arrow over a shadowed background. XML attributes
 * are read once in init. The title and value strings are treated as localization keys, the icon is
 * set only when one is given, and the background gets fixed colours, corner radius and shadow
 * sizes. The value setter toggles visibility so that only one of the value text and the expand
 * arrow is shown. Every click listener is wrapped in SafeClickListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView

class ListCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * These non-null vals are assigned in init right after inflation. Each one must be set before
     * the titleText and valueText setters run, because those setters touch the views.
     */
    private val background: View
    private val titleView: MaterialTextView
    private val valueView: MaterialTextView
    private val iconView: ImageView
    private val expandView: ImageView

    var titleText: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var valueText: String
        get() = valueView.text.toString()
        set(value) {
            // The expand icon is shown only while there is no value text
            expandView.visibility = if (value.isBlank()) View.VISIBLE else View.GONE
            valueView.visibility = if (value.isBlank().not()) View.VISIBLE else View.GONE
            valueView.text = value
        }

    init {
        View.inflate(context, R.layout.view_list_card_button, this)

        background = findViewById(R.id.background)
        titleView = findViewById(R.id.tv_key)
        valueView = findViewById(R.id.tv_value)
        iconView = findViewById(R.id.iv_icon)
        expandView = findViewById(R.id.iv_expand)

        context.obtainStyledAttributes(attrs, R.styleable.ListCardButton).run {
            // Each attribute string is passed through localizedText as a key, not shown as
            // written, and a missing attribute falls back to an empty key.
            titleText = context.localizedText(null, getString(R.styleable.ListCardButton_listBtnTitle) ?: "")
            valueText = context.localizedText(null, getString(R.styleable.ListCardButton_listBtnValue) ?: "")

            // When no icon attribute is given, the image from the inflated layout is kept.
            val iconDraw = getDrawable(R.styleable.ListCardButton_listBtnIcon)
            iconDraw?.let { iconView.setImageDrawable(it) }

            background.setShadowAndCornerRadius(
                backgroundColor = context.color(R.color.dusty_white),
                preNineBackgroundColor = context.color(R.color.white),
                cornerRadius = context.dimen(R.dimen.space_large),
                bottomRightColor = context.color(R.color.silver_transparent_shadow_color),
                topLeftColor = context.color(R.color.white_transparent_shadow_color),
                dropXY = context.dimen(R.dimen.space_small),
                shadowRadius = context.dimen(R.dimen.space_medium)
            )

            recycle()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Every listener is wrapped, null included, so the view always holds a non-null
        // SafeClickListener, and Android's setOnClickListener marks the view clickable.
        super.setOnClickListener(SafeClickListener(l))
    }
}
