/*
 * Builds a card-style button from an inflated layout. init inflates view_app_card_button into this
 * view, finds the background, title and icon views, then applies the XML title as a localization
 * key, the XML icon, and a shadowed, rounded background. The title and icon can be changed later
 * through titleText, setIcon and setIconFromUrl, and every click listener is wrapped in
 * SafeClickListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textview.MaterialTextView

class AppCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundView: View
    private val titleView: MaterialTextView
    private val iconView: ImageView

    /**
     * Has no backing field; it reads and writes titleView directly, so reading it returns whatever
     * text the view currently shows.
     */
    var titleText: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    fun setIcon(resId: Int) {
        iconView.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setIconFromUrl(url: String?) {
        // SIZE_ORIGINAL makes Glide load the image at its source dimensions instead of sizing it
        // to the ImageView.
        val requestOptions = RequestOptions().override(Target.SIZE_ORIGINAL)
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(iconView)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(SafeClickListener(onClickListener))
    }

    init {
        // The three view fields are assigned here, and they must be set before titleText or the
        // icon setters touch them.
        inflate(context, R.layout.view_app_card_button, this)
        backgroundView = findViewById(R.id.background)
        titleView = findViewById(R.id.tv_title)
        iconView = findViewById(R.id.iv_icon)

        val styled = context.obtainStyledAttributes(attrs, R.styleable.AppCardButton)

        // A missing buttonTitle attribute becomes an empty key passed to localizedText.
        titleText = context.localizedText(resKey = styled.getString(R.styleable.AppCardButton_buttonTitle).orEmpty())

        // The icon from the layout is replaced only when the attribute is set.
        styled.getDrawable(R.styleable.AppCardButton_buttonIcon)?.let {
            iconView.setImageDrawable(it)
        }

        backgroundView.setShadowAndCornerRadius(
            cornerRadius = resources.getDimension(R.dimen.space_large),
            shadowRadius = resources.getDimension(R.dimen.space_medium),
            topLeftColor = context.color(R.color.white_transparent_shadow_color),
            bottomRightColor = context.color(R.color.silver_transparent_shadow_color),
            dropXY = resources.getDimension(R.dimen.space_medium),
            backgroundColor = context.color(R.color.dusty_white),
            preNineBackgroundColor = context.color(R.color.white),
            rippleEffectColor = context.color(R.color.light_blue)
        )

        styled.recycle()
    }
}
