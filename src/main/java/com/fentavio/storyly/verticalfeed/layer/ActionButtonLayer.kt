/*
 * Renders one styled button from a layer item's ImageContent, pins it near the bottom of the safe
 * frame, and forwards clicks through dispatchUserAction. bindLayerItem must run before
 * layoutInSafeFrame. Layout reads the lateinit storylyLayer for the background, border and corner
 * values, so the wrong order throws. The button is created on first access and reused.
 * layoutInSafeFrame adds it to this layer, measures it, then sizes both the layer and the button.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.fentavio.storyly.R
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.data.ImageContent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.SafeFrame
import com.fentavio.storyly.storylypresenter.storylylayer.UserActionListener
import com.fentavio.storyly.util.applyStyle
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class ActionButtonLayer(context: Context, val config: STRConfig) :
    BaseLayerView(context), UserActionListener {
    override lateinit var onUserActionClicked: (storylyLayerItem: StorylyLayerItem, appClickThrough: String?, products: List<STRProductItem>?) -> Unit

    private val actionButton: AppCompatButton by lazy {
        createActionButton(context)
    }
    /**
     * Indexed by gravityIndex, so 0 is start, 1 is center and 2 is end; any other index throws
     * when the item is bound.
     */
    internal val gravities: List<Int> = listOf(Gravity.START, Gravity.CENTER, Gravity.END)

    private lateinit var storylyLayer: ImageContent

    override fun clearViews() {
        removeAllViews()
    }

    override fun bindLayerItem(storylyLayerItem: StorylyLayerItem) {
        // Content of any other type leaves the layer unbound, and onLayerLoad is not called.
        val imageContent = storylyLayerItem.content as? ImageContent
        if (imageContent == null) {
            return
        }
        storylyLayer = imageContent
        this.storylyLayerItem = storylyLayerItem

        actionButton.apply {
            typeface = config.story.interactiveTypeface
            applyStyle(
                isBold = storylyLayer.isBold,
                fontFamily = storylyLayer.fontFamily
            )
            setTextColor(storylyLayer.textColor.argb)
            // The text size comes from a fixed dimension, not from the content, so every button
            // starts at the same size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.reels_action_initial_text_size))
            text = storylyLayer.text
        }
        rotation = storylyLayerItem.rotation

        // The horizontal alignment comes from the content, and the text is always centered
        // vertically.
        actionButton.gravity = gravities[storylyLayer.gravityIndex] or Gravity.CENTER_VERTICAL
        actionButton.ellipsize = TextUtils.TruncateAt.END

        actionButton.elevation = 0f
        onLayerLoad()
    }

    private fun createActionButton(context: Context): AppCompatButton {
        return AppCompatButton(context).apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = TEXT_ALIGNMENT_GRAVITY
            setOnClickListener {
                dispatchUserAction(storylyLayerItem)
            }
        }
    }

    override fun layoutInSafeFrame(safeFrame: SafeFrame) {
        val safeFrameWidth = safeFrame.width
        val safeFrameHeight = safeFrame.height

        // The button is added with wrap-content size first, so that the measure below reflects its
        // natural height.
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // Zero specs are UNSPECIFIED, so measuredHeight becomes the unconstrained content height
        // used for the corner radius.
        measure(0, 0)

        val sidebarWidth = resources.getDimensionPixelSize(R.dimen.reels_sidebar_view_width)
        val footerHeight = resources.getDimensionPixelSize(R.dimen.reels_footer_view_height)

        val safeFrameRatio = 0.9
        // For example, a safe frame 1080×1920 with a 120 px sidebar gives a width of
        // (1080−120)×0.9 = 864, a height of 1920×0.06 = 115.2, rounded to 115, and a start margin
        // of (960−864)/2 = 48.
        val widthLimit = (safeFrameWidth.minus(sidebarWidth) * safeFrameRatio).roundToInt()
        val heightLimit = (safeFrameHeight * 0.06).roundToInt()

        // Builds FrameLayout params of widthLimit × heightLimit, bottom-aligned above the footer.
        val layoutParams = FrameLayout.LayoutParams::class.java.getConstructor(
            Int::class.java,
            Int::class.java
        ).newInstance(widthLimit, heightLimit).also {
            it.bottomMargin = footerHeight
            it.marginStart = ((safeFrameWidth.minus(sidebarWidth) - widthLimit) / 2f).toInt()
            it.gravity = Gravity.BOTTOM
        }
        setLayoutParams(layoutParams)

        // Only after the layer's own size is fixed does the button stretch to fill it.
        actionButton.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Uses the height from the unconstrained measure, so a 100 px measure gives a 28 px
        // radius.
        val btnRadius = measuredHeight * 0.28f
        val activeButtonBackground =
            AppCompatResources.getDrawable(context, R.drawable.st_button_action_bg) as GradientDrawable

        // Without mutate, color and stroke changes would reach other drawables loaded from the
        // same resource.
        activeButtonBackground.mutate()
        activeButtonBackground.setColor(storylyLayer.backgroundColor.argb)

        val borderInitialThickness = context.resources.getDimensionPixelSize(R.dimen.st_button_action_border_initial_thickness)
        // For example, an initial thickness of 2 px, a level of 3 and a step of 1 px give a 5 px
        // stroke.
        val borderThickness = borderInitialThickness + (storylyLayer.borderThicknessLevel * context.resources.getDimensionPixelSize(R.dimen.st_button_action_border_thickness_step))

        activeButtonBackground.setStroke(
            borderThickness,
            storylyLayer.borderColor.argb
        )
        activeButtonBackground.cornerRadius = btnRadius
        actionButton.background = activeButtonBackground
        actionButton.setPadding(0, 0, 0, 0)
    }
}
