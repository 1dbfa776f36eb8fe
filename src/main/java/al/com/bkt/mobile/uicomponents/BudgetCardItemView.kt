/*
 * Builds a card on the bg_white_rounded background with an optional icon, one or two titles and an
 * optional row of one or two values. init inflates view_card_item into this LinearLayout, looks up
 * the child views, then reads texts, an icon and optional text appearances from the styled
 * attributes. updateVisibility hides the second title and each value that has no text, and hides
 * the values row when neither value has text. The public setters fill in content later; those for
 * the second title and the values skip blank text and only ever show views, while setIcon and
 * setImageUrl can also hide the icon.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView

class BudgetCardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var firstTitleView: MaterialTextView
    private lateinit var secondTitleView: MaterialTextView
    private lateinit var firstValueView: MaterialTextView
    private lateinit var secondValueView: MaterialTextView
    private lateinit var valuesLayout: LinearLayout
    private lateinit var iconView: ImageView

    init {
        // Inflates the layout with this view as parent, so the children can be found with
        // findViewById below.
        inflate(context, R.layout.view_card_item, this)

        setBackgroundResource(R.drawable.bg_white_rounded)

        firstTitleView = findViewById(R.id.tv_first_title)
        secondTitleView = findViewById(R.id.tv_second_title)
        firstValueView = findViewById(R.id.tv_first_value)
        secondValueView = findViewById(R.id.tv_second_value)
        valuesLayout = findViewById(R.id.ll_values)
        iconView = findViewById(R.id.iv_icon)

        // Every attribute is read and applied before the recycle call at the end of init.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BudgetCardItemView)

        // A missing icon attribute hides the icon view.
        styledAttributes.getDrawable(R.styleable.BudgetCardItemView_iconImage).also { icon ->
            if (icon != null) {
                iconView.visible()
                iconView.setImageDrawable(icon)
            } else {
                iconView.gone()
            }
        }

        val firstTitleText = styledAttributes.getString(R.styleable.BudgetCardItemView_firstTitleText)
        val secondTitleText = styledAttributes.getString(R.styleable.BudgetCardItemView_secondTitleText)

        val firstValueText = styledAttributes.getString(R.styleable.BudgetCardItemView_firstValueText)
        val secondValueText = styledAttributes.getString(R.styleable.BudgetCardItemView_secondValueText)

        // Visibility comes from blank checks, so a blank but non-null text is still set below
        // while its view stays hidden; the first title is never hidden here.
        updateVisibility(
            !secondTitleText.isNullOrBlank(),
            !firstValueText.isNullOrBlank(),
            !secondValueText.isNullOrBlank()
        )

        if (firstTitleText != null) firstTitleView.text = firstTitleText
        if (secondTitleText != null) secondTitleView.text = secondTitleText
        if (firstValueText != null) firstValueView.text = firstValueText
        if (secondValueText != null) secondValueView.text = secondValueText

        // -1 marks an unset style; only set styles are applied, and only after the texts.
        val firstTitleStyleId = styledAttributes.getResourceId(R.styleable.BudgetCardItemView_firstTitleStyle, -1)
        val secondTitleStyleId = styledAttributes.getResourceId(R.styleable.BudgetCardItemView_secondTitleStyle, -1)
        val firstValueStyleId = styledAttributes.getResourceId(R.styleable.BudgetCardItemView_firstValueStyle, -1)
        val secondValueStyleId = styledAttributes.getResourceId(R.styleable.BudgetCardItemView_secondValueStyle, -1)

        if (firstTitleStyleId != -1) TextViewCompat.setTextAppearance(firstTitleView, firstTitleStyleId)
        if (secondTitleStyleId != -1) TextViewCompat.setTextAppearance(secondTitleView, secondTitleStyleId)
        if (firstValueStyleId != -1) TextViewCompat.setTextAppearance(firstValueView, firstValueStyleId)
        if (secondValueStyleId != -1) TextViewCompat.setTextAppearance(secondValueView, secondValueStyleId)

        styledAttributes.recycle()
    }

    /**
     * Example: with only a first value given, the values row and first value show and the second
     * value hides; with no values the whole row hides and its inner views are left as they were.
     */
    private fun updateVisibility(
        isSecondTitleActive: Boolean,
        isFirstValueActive: Boolean,
        isSecondValueActive: Boolean
    ) {
        if (isSecondTitleActive) secondTitleView.visible() else secondTitleView.gone()

        if (isFirstValueActive || isSecondValueActive) {
            valuesLayout.visible()

            if (isFirstValueActive) {
                firstValueView.visible()
            } else {
                firstValueView.gone()
            }

            if (isSecondValueActive) {
                secondValueView.visible()
            } else {
                secondValueView.gone()
            }
        } else {
            valuesLayout.gone()
        }
    }

    /**
     * Sets the text without changing visibility, unlike the other text setters.
     */
    fun setFirstTitleText(text: String) {
        firstTitleView.text = text
    }

    /**
     * Blank text is ignored rather than hiding anything, so once shown the value stays visible.
     */
    fun setFirstValueText(text: String) {
        if (text.isNotBlank()) {
            // The values row may have been hidden in init when no values were given, so it is
            // shown as well.
            if (valuesLayout.visibility != VISIBLE) valuesLayout.visible()

            firstValueView.visible()
            firstValueView.text = text
        }
    }

    fun setIcon(iconDrawable: Drawable?) {
        if (iconDrawable != null) {
            iconView.visible()
            iconView.setImageDrawable(iconDrawable)
        } else {
            iconView.gone()
        }
    }

    /**
     * The icon hides only when there is neither a url nor a placeholder; a blank url with a
     * placeholder still goes to loadImage.
     */
    fun setImageUrl(url: String, placeHolder: Drawable?) {
        if (url.isBlank() && placeHolder == null) {
            iconView.gone()
        } else {
            iconView.visible()
            iconView.loadImage(url, placeHolder)
        }
    }

    /**
     * As with the value setters, blank text leaves the view as it was.
     */
    fun setSecondTitleText(text: String) {
        if (text.isNotBlank()) {
            secondTitleView.visible()
            secondTitleView.text = text
        }
    }

    /**
     * Mirrors setFirstValueText for the second value, showing the values row if needed.
     */
    fun setSecondValueText(text: String) {
        if (text.isNotBlank()) {
            if (valuesLayout.visibility != VISIBLE) valuesLayout.visible()

            secondValueView.visible()
            secondValueView.text = text
        }
    }

}
