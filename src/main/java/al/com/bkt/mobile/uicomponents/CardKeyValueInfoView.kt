package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.seldalia.uicomponents.list.KeyValueList

/**
 * A card with a title (and an icon or animation beside it) over a list of key/value rows, e.g. a
 * credit card's debts or an invoice's details.
 */
class CardKeyValueInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val iconView: ImageView
    private val animationView: LottieAnimationView
    private val infoList: KeyValueList

    /**
     * Setting a title treats it as a localization key or text, as the binding adapters give it.
     */
    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    init {
        inflate(context, R.layout.view_card_key_value_info, this)
        titleView = findViewById(R.id.tv_title)
        iconView = findViewById(R.id.iv_icon)
        animationView = findViewById(R.id.lottie_view)
        infoList = findViewById(R.id.kvl_info)

        context.obtainStyledAttributes(attrs, R.styleable.CardKeyValueInfoView).apply {
            // The attribute value is looked up as a localization key; with no attribute the title
            // keeps the layout's text.
            getString(R.styleable.CardKeyValueInfoView_keyValueInfoViewTitle)?.let { title = context.localizedText(resKey = it) }
            // Without an icon attribute the icon view is hidden.
            val icon = getDrawable(R.styleable.CardKeyValueInfoView_keyValueInfoViewIcon)
            if (icon != null) {
                iconView.setImageDrawable(icon)
                iconView.visible()
            } else {
                iconView.gone()
            }
            // Only an explicit tint is applied.
            if (hasValue(R.styleable.CardKeyValueInfoView_keyValueInfoViewIconTint)) {
                iconView.imageTintList = ColorStateList.valueOf(getColor(R.styleable.CardKeyValueInfoView_keyValueInfoViewIconTint, 0))
            }
            // A missing or empty file name hides the animation; otherwise it is loaded and starts
            // playing at once.
            val animation = getString(R.styleable.CardKeyValueInfoView_lottie_fileName)
            if (animation.isNullOrEmpty()) {
                animationView.gone()
            } else {
                animationView.setAnimation(animation)
                animationView.visible()
                animationView.playAnimation()
            }
            // Every attribute is read above, before the array is given back.
            recycle()
        }
    }

    /**
     * Sets the title as given, without looking it up as a localization key.
     */
    fun setTitleWithoutLocalize(text: String) {
        titleView.text = text
    }

    /**
     * Shows and plays the Lottie asset, as the lottie_fileName attribute does.
     */
    fun setAnimation(animation: String) {
        // The name is passed to LottieAnimationView.setAnimation(String), which takes an asset
        // file name.
        animationView.setAnimation(animation)
        animationView.visible()
        animationView.playAnimation()
    }

    /**
     * The rows, key first, in order.
     */
    fun setInfo(infoList: List<Pair<CharSequence, CharSequence>>) {
        // Replaces every row the list had before.
        this.infoList.values = infoList
    }
}
