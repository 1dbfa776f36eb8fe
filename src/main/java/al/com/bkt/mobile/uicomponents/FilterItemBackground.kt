/*
 * Two-layer background for a filter item that shows one layer or the other according to the view's
 * selected state. The selected layer is clipped to a rounded rectangle with space_large corners.
 * The unselected layer gets a shadowed, rounded background from the setShadowAndCornerRadius
 * extension, using the white and silver colors for the shadow and dusty_white as its fill. Until
 * setSelected is called, the visibility of the two layers is whatever the inflated layout gives
 * them.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class FilterItemBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val selectedBackground: FrameLayout
    private val unselectedBackground: View

    init {
        inflate(context, R.layout.view_selected_filter_background, this)
        selectedBackground = findViewById(R.id.selected_bg)
        unselectedBackground = findViewById(R.id.unselected_bg)
        // Reads the view's width and height each time the outline is requested, so the rounded
        // shape follows size changes.
        selectedBackground.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null) {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        context.dimen(R.dimen.space_large),
                    )
                }
            }
        }
        // Without this, the outline would only shape the shadow, and the layer's content would
        // still draw with square corners.
        selectedBackground.clipToOutline = true
        unselectedBackground.setShadowAndCornerRadius(
            cornerRadius = context.dimen(R.dimen.space_large),
            shadowRadius = context.dimen(R.dimen.space_small),
            topLeftColor = context.color(R.color.white),
            bottomRightColor = context.color(R.color.silver),
            dropXY = context.dimen(R.dimen.space_small),
            backgroundColor = context.color(R.color.dusty_white),
            preNineBackgroundColor = context.color(R.color.white),
        )
    }

    override fun setSelected(selected: Boolean) {
        // Calls super first so the framework's selected state and drawable states stay in step
        // with the swapped layers.
        super.setSelected(selected)
        // GONE rather than INVISIBLE, so the hidden layer takes no layout space.
        selectedBackground.visibility = if (selected) View.VISIBLE else View.GONE
        unselectedBackground.visibility = if (!selected) View.VISIBLE else View.GONE
    }
}
