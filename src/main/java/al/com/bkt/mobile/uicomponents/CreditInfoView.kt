/*
 * A card-style ConstraintLayout that shows two titled money amounts, an overdraft progress bar, an
 * info line and an optional linked-card image. The init block inflates the layout and binds the
 * child views. It then feeds the XML attributes through the same public setters that callers use
 * later, so every content change goes through those setters. Both amounts are formatted by
 * toMoneySpannable, the first in bold and the second plain. A tap on the card container runs
 * cardInfoClickCallback through a delayed performClick after its press animation.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImageWithCornerRadius
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.label.KeyValueLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * The suppression covers the touch listener below. That listener consumes every event and reaches
 * performClick only through the delayed call it starts on ACTION_UP.
 */
@SuppressLint("ClickableViewAccessibility")
class CreditInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val firstKeyValueLabel: KeyValueLabel
    private val secondKeyValueLabel: KeyValueLabel
    private val overdraftProgress: ProgressBar
    private val infoText: MaterialTextView
    private val linkedCardImage: ImageView
    private val cardImageContainer: LinearLayout

    /**
     * The default is a no-op. The container's click listener invokes it, and after setLinkedCard
     * gets a non-empty URL, the whole view's click listener invokes it too.
     */
    var cardInfoClickCallback: () -> Unit = {}

    init {
        // This attaches the layout's children into this view, so every findViewById below depends
        // on it running first.
        inflate(context, R.layout.view_credit_info, this)
        setBackgroundResource(R.drawable.bg_white_rounded)
        firstKeyValueLabel = findViewById(R.id.kv_first)
        secondKeyValueLabel = findViewById(R.id.kv_second)
        overdraftProgress = findViewById(R.id.overdraft_progress)
        infoText = findViewById(R.id.tv_info)
        linkedCardImage = findViewById(R.id.img_linked_card)
        cardImageContainer = findViewById(R.id.ll_card_image_container)

        // When the view is built in code with null attrs, every read returns its default. Both
        // values become 0.0, both currencies become empty, the titles and info arrive as null and
        // the setters turn them into empty text, and the progress becomes 100.
        context.obtainStyledAttributes(attrs, R.styleable.CreditInfoView).apply {
            setFirstTitle(getString(R.styleable.CreditInfoView_firstTitle))
            setFirstKeyValue(
                getFloat(R.styleable.CreditInfoView_firstValue, 0F).toDouble(),
                getString(R.styleable.CreditInfoView_firstCurrency).orEmpty()
            )
            setSecondTitle(getString(R.styleable.CreditInfoView_secondTitle))
            setSecondKeyValue(
                getFloat(R.styleable.CreditInfoView_secondValue, 0F).toDouble(),
                getString(R.styleable.CreditInfoView_secondCurrency).orEmpty()
            )
            // The default of 100 fills the bar when the attribute is missing. Passing false sets
            // the progress directly, so no animation runs during inflation.
            setOverdraftPercent(getInteger(R.styleable.CreditInfoView_overdraftPercent, 100), false)
            setInfo(getString(R.styleable.CreditInfoView_infoText))

            val backgroundColor = context.color(R.color.dusty_white)
            val backgroundShadowColor = context.color(R.color.white)
            val backgroundCornerRadius = resources.getDimension(R.dimen.space_medium)

            val cardImageBckColor =
                context.color(R.color.silver_transparent_shadow_color)
            val cardImageShadowColor =
                context.color(R.color.white_transparent_shadow_color)
            val cardImageBckCornerRadius = resources.getDimension(R.dimen.space_medium)
            // Here only the card container gets this styling. The view itself keeps its rounded
            // white background until setLinkedCard or setShadow(true) call
            // setShadowAndCornerRadius on the whole view.
            cardImageContainer.setShadowAndCornerRadius(
                backgroundCornerRadius,
                resources.getDimension(R.dimen.space_medium),
                cardImageShadowColor,
                cardImageBckColor,
                cardImageBckCornerRadius,
                backgroundColor,
                backgroundShadowColor
            )

            // The TypedArray must be recycled after its last read, which is why all attribute
            // reads and styling happen inside this apply block.
            recycle()
        }

        // The touch listener below consumes every event, so a normal tap never triggers this
        // listener directly; it is reached through the performClick call made on release.
        cardImageContainer.setOnClickListener {
            cardInfoClickCallback()
        }

        // Press feedback: scale up on touch, restore on release, then click once the animation ends
        cardImageContainer.setOnTouchListener { _, motionEvent ->

            when (motionEvent.actionMasked) {
                // Only DOWN and UP are handled. Any other action, such as a move, leaves the
                // current scale as it is, and the event is still consumed.
                MotionEvent.ACTION_DOWN -> cardImageContainer.animate()
                    .scaleX(1.05f)
                    .scaleY(1.05f)
                    .setDuration(100)
                    .start()

                MotionEvent.ACTION_UP -> {
                    cardImageContainer.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start()

                    // The 100 ms delay matches the scale-back duration, so the click fires once
                    // the container has returned to its normal size. Each release launches a fresh
                    // scope on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).async {
                        delay(100L)
                        cardImageContainer.performClick()
                    }
                }
            }

            // Returning true for ACTION_DOWN is what makes the framework deliver the later
            // ACTION_UP to this listener.
            true
        }
    }

    fun setFirstKeyValue(value: Double, currency: String) {
        // The first amount keeps the default isBold = true, so its whole text is bold.
        firstKeyValueLabel.valueText = toMoneySpannable(value, currency)
    }

    fun setFirstTitle(title: String?) {
        // A null title clears the label instead of leaving the previous text.
        firstKeyValueLabel.keyText = title ?: ""
    }

    fun setSecondKeyValue(value: Double, currency: String) {
        // Passing false skips the bold span, so the second amount stays in its regular weight.
        secondKeyValueLabel.valueText = toMoneySpannable(value, currency, false)
    }

    fun setSecondTitle(title: String?) {
        secondKeyValueLabel.keyText = title ?: ""
    }

    /**
     * A null value counts as 100. When animating, the bar moves from its current progress to the
     * target. For example, from 40 to 75 it waits 300 ms and then eases over 600 ms. Each call
     * starts its own animator.
     */
    fun setOverdraftPercent(value: Int?, animate : Boolean = true) {
        if(animate) {
            val interpolator = AnimationUtils.loadInterpolator(context, R.anim.interpolator_ease_out)
            val animator = ValueAnimator.ofInt(
                overdraftProgress.progress,
                value ?: 100
            ).apply {
                startDelay = 300
                duration = 600
                this.interpolator = interpolator
                addUpdateListener{
                    // The cast holds because the animator was built with ofInt.
                    overdraftProgress.progress = it.animatedValue as Int
                }
            }
            animator.start()
        }
        else{
            overdraftProgress.progress = value ?: 100
        }
    }

    fun setInfo(info: String?) {
        infoText.text = info ?: ""
    }

    /**
     * Both a null and an empty URL hide the image and its container. Those branches leave the
     * view's background and click listener as they were. A non-empty URL loads the image and shows
     * both views, restyles the whole view with an extra light_blue argument, and makes the whole
     * view clickable.
     */
    fun setLinkedCard(iconUrl: String?) {

        iconUrl?.let {
            if (it.isNotEmpty()) {
                val backgroundColor = context.color(R.color.white)
                val backgroundShadowColor =
                    context.color(R.color.silver_transparent_shadow_color)
                val backgroundCornerRadius = resources.getDimension(R.dimen.space_large)
                val shadowRadius = resources.getDimension(R.dimen.space_small)

                val cardImageBckColor =
                    context.color(R.color.silver_transparent_shadow_color)
                val cardImageShadowColor =
                    context.color(R.color.silver_transparent_shadow_color)
                val cardImageBckCornerRadius = resources.getDimension(R.dimen.space_medium)

                // This call is on the view itself, not on cardImageContainer, so it replaces the
                // background set in init.
                setShadowAndCornerRadius(
                    backgroundCornerRadius,
                    shadowRadius,
                    cardImageShadowColor,
                    cardImageBckColor,
                    cardImageBckCornerRadius,
                    backgroundColor,
                    backgroundShadowColor,
                    resources.getColor(R.color.light_blue)
                )
                linkedCardImage.loadImageWithCornerRadius(
                    it,
                    context.dimenPixelSize(R.dimen.space_small)
                )
                linkedCardImage.visible()
                cardImageContainer.visible()

                // This listener is on the whole view, so after a card is linked, a tap anywhere on
                // the card also runs cardInfoClickCallback.
                setOnClickListener {
                    cardInfoClickCallback()
                }
            } else {
                linkedCardImage.gone()
                cardImageContainer.gone()
            }
        } ?: run {
            linkedCardImage.gone()
            cardImageContainer.gone()
        }
    }

    fun setProgressVisibility(isVisible: Boolean) {
        if (isVisible) {
            overdraftProgress.visible()
        } else {
            overdraftProgress.gone()
        }
    }

    fun setSecondKeyVisibility(isVisible: Boolean) {
        if (isVisible) {
            secondKeyValueLabel.visible()
        } else {
            secondKeyValueLabel.gone()
        }
    }

    fun setInfoVisibility(isVisible: Boolean) {
        if (isVisible) {
            infoText.visible()
        } else {
            infoText.gone()
        }
    }


    /**
     * The span runs from 0 to the full length. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
     * start becomes bold, but text appended at the end does not.
     */
    private fun toMoneySpannable(value: Double, currency: String, isBold: Boolean = true): SpannableString {
        val moneyText = value.toMoneyFormatExponentResize(context, currency, 0.58F)
        if (isBold)
            moneyText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                moneyText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        return moneyText
    }

    /**
     * It uses the same colours and radii as the container styling in init, but applies them to the
     * whole view with light_blue as an extra argument. Passing false does nothing, so it does not
     * undo an earlier true call.
     */
    fun setShadow(useRipple: Boolean){

        if (useRipple) {

            val backgroundColor = context.color(R.color.dusty_white)
            val backgroundShadowColor = context.color(R.color.white)
            val backgroundCornerRadius = resources.getDimension(R.dimen.space_medium)

            val cardImageBckColor =
                context.color(R.color.silver_transparent_shadow_color)
            val cardImageShadowColor =
                context.color(R.color.white_transparent_shadow_color)
            val cardImageBckCornerRadius = resources.getDimension(R.dimen.space_medium)

            setShadowAndCornerRadius(
                backgroundCornerRadius,
                resources.getDimension(R.dimen.space_medium),
                cardImageShadowColor,
                cardImageBckColor,
                cardImageBckCornerRadius,
                backgroundColor,
                backgroundShadowColor,
                context.color( R.color.light_blue)
            )
        }
    }

    companion object
}
