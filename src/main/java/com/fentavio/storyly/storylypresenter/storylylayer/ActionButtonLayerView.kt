/*
 * Renders a styled button layer. bindLayer copies the ImageContent's typeface, bold and italic
 * flags, colors, text, size and gravity onto a lazily built AppCompatButton. applySafeFrame then
 * adds that button, sizes and positions the layer against the safe frame, and builds its rounded,
 * bordered background. bindLayer must run first, because applySafeFrame reads the lateinit layer
 * fields. A click dispatches a user action for the bound item.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.fentavio.storyly.R
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.data.ImageContent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.util.StorylyViewUtils
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class ActionButtonLayerView(context: Context, private val config: STRConfig) : BaseLayerView(context), UserActionListener {
    override lateinit var onUserActionClicked: OnUserActionClicked
    override fun dispatchUserAction(
        layerItem: StorylyLayerItem,
        openUrl: String?,
        products: List<STRProductItem>?
    ) {
        UserActionListenerDefaults.dispatchUserAction(this, layerItem, openUrl, products)
    }

    lateinit var storylyLayer: ImageContent
    private val gravities = listOf(
        Gravity.START,
        Gravity.CENTER,
        Gravity.END,
    )
    /**
     * The factory below creates the button on its first read, which happens in bindLayer.
     */
    private val actionButton by lazy(ActionButtonFactory(context, this))

    override fun destroy() {
        removeAllViews()
    }

    override fun bindLayer(layerItem: StorylyLayerItem) {
        // Content that is not an ImageContent is ignored, and the view stays unbound.
        val layer = layerItem?.content as? ImageContent ?: return
        storylyLayer = layer
        storylyLayerItem = layerItem

        val actionButton = actionButton
        actionButton.typeface = this.config.story.interactiveTypeface
        StorylyViewUtils.applyTextStyle(actionButton, storylyLayer.isBold, storylyLayer.isItalic)
        actionButton.setTextColor(storylyLayer.textColor.color)
        // text size = default text size + size step
        val initialTextSize = resources.getDimension(R.dimen.st_button_action_initial_text_size)
        val stepSize = resources.getDimension(R.dimen.st_button_action_text_size_step)
        // For example, a 14 px initial size, a 2 px step and textSizeStep 3 give 14 + 3 × 2 = 20
        // px. The size is set in raw pixels because the dimens are already converted.
        val textSize = initialTextSize + (storylyLayer.textSizeStep * stepSize)
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        actionButton.text = storylyLayer.text
            // The rotation applies to the whole layer view, not only to the button.
            setRotation(storylyLayerItem.rotation)
        // gravityIndex must be 0, 1 or 2, for start, center or end. That horizontal choice is
        // combined with vertical centering.
        actionButton.gravity = gravities[storylyLayer.gravityIndex] or Gravity.CENTER_VERTICAL
        actionButton.ellipsize = TextUtils.TruncateAt.END
        actionButton.elevation = 0f
        onLayerLoad()
    }

    override fun applySafeFrame(sf: SafeFrame) {
        val parentWidth = sf.width()
        val parentHeight = sf.height()

        addView(this.actionButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Measuring with unspecified specs leaves the button's wrap-content height in
        // measuredHeight, and the corner radius below is taken from it.
        this.measure(0, 0)

        // Sizes are percentages of the safe frame. For example, 40% of a 1080 px width rounds to
        // 432 px.
        val width = (parentWidth * (storylyLayerItem.width / 100f)).roundToInt()
        val height = (parentHeight * (storylyLayerItem.height / 100f)).roundToInt()
        val params = FrameLayout.LayoutParams(width, height)
        // The button then fills the layer, and the layer's own params carry the computed size.
        this.actionButton.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        this.layoutParams = layoutWithinSafeFrame(
            params = params,
            rawX = storylyLayerItem.position().x,
            rawY = storylyLayerItem.position().y,
            offsetX = sf.offsetX(),
            offsetY = sf.offsetY()
        )

        // For example, cornerRadiusPercent 50 on a 100 px measured height gives a 50 px radius.
        val radius = this.measuredHeight * (storylyLayer.cornerRadiusPercent / 100f)
        val bg = AppCompatResources.getDrawable(
            context,
            R.drawable.st_button_action_bg
        ) as GradientDrawable
        // mutate keeps the color, stroke and radius changes on this drawable instead of the state
        // it shares with other drawables from the same resource.
        bg.mutate()
        bg.setColor(storylyLayer.backgroundColor.color);

        // border thickness = default border thickness + step size
        val defaultBorderThickness =
            resources.getDimensionPixelSize(R.dimen.st_button_action_border_initial_thickness)
        val borderThicknessStepSize =
            resources.getDimensionPixelSize(R.dimen.st_button_action_border_thickness_step)
        val borderThickness =
            defaultBorderThickness + (borderThicknessStepSize * storylyLayer.borderThicknessStep)
        bg.setStroke(borderThickness, storylyLayer.borderColor.color);
        bg.cornerRadius = radius
        this.actionButton.background = bg
        // Setting a background can apply the drawable's padding, so the padding is zeroed
        // afterwards.
        this.actionButton.setPadding(0, 0, 0, 0)
    }

    private class ActionButtonFactory(private val context: Context, private val parent: ActionButtonLayerView) : () -> AppCompatButton {
        override fun invoke(): AppCompatButton {
            return AppCompatButton(context).apply {
                isAllCaps = false
                isSingleLine = true
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                // storylyLayerItem is read at click time, so the action uses the item bound most
                // recently.
                setOnClickListener { parent.dispatchUserAction(parent.storylyLayerItem) }
            }
        }
    }
}
