/*
 * Extension functions and data binding adapters for Views: immediate and faded visibility changes,
 * layout height, rounded backgrounds with one or two shadows, click handling with an optional zoom
 * animation, enable and disable, and soft keyboard control. Each shadow adapter builds rounded
 * ShapeDrawables, stacks them in a LayerDrawable inset by shadowRadius + dropXY, and then pads the
 * view by that same inset so that content stays inside the shape. On API 28 and above, the paint's
 * shadow layer draws real blurred shadows; below that, a solid offset layer is drawn instead. The
 * click function goes through setSafeOnClickListener and can run buttonAnimation before the block.
 */
@file:JvmName("ViewKt")

package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SafeClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter

/**
 * The Float height is in pixels and is truncated toward zero, so 48.7f becomes 48. The view must
 * already have layout params. Reassigning them makes the new height take effect.
 */
@BindingAdapter(value = ["layout_height"])
fun setLayoutHeight(view: View, height: Float){
    val params = view.layoutParams
    params.height = height.toInt()
    view.layoutParams = params

}

/**
 * False maps to GONE, so the hidden view takes no layout space, unlike invisible().
 */
@BindingAdapter(value = ["isVisible"])
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}


/**
 * The fade targets only this view inside containerView. Appearing takes 600 ms and disappearing
 * takes 200 ms. Visibility must change after beginDelayedTransition so that the transition records
 * the change and animates it.
 */
fun View.startVisibilityAnimation(containerView: ViewGroup, visible: Boolean){

    val t: Transition = Fade()

    if (visible) {
        t.duration = 600
    } else {
        t.duration = 200
    }
    t.addTarget(this)
    TransitionManager.beginDelayedTransition(containerView, t)
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


@BindingAdapter(
    value = ["dualShadowCornerRadius", "dualShadowShadowRadius", "dualShadowTopLeftColor", "dualShadowBottomRightColor", "dualShadowDropXY", "dualShadowBackgroundColor", "dualShadowPreNineBackgroundColor"],
    requireAll = true)
fun View.setShadowAndCornerRadius(
    cornerRadius: Float,
    shadowRadius: Float,
    topLeftColor: Int,
    bottomRightColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int
) {
    // Builds the background from two shadow layers; before API 28 the shadows are faked with offset layers
    val outerRadius = FloatArray(8)

    // All 8 values are set, which gives the same x and y radius at each of the four corners.
    for(j in 0 until outerRadius.size)
        outerRadius[j] = cornerRadius

    // The inset is truncated, so shadowRadius 8.5f with dropXY 3.2f gives 11.
    val inset = (shadowRadius + dropXY).toInt()

    val topLeftShadowDrawable = ShapeDrawable()
    val bottomRightShapeDrawable = ShapeDrawable()

    configureShadowDrawables(
        topLeftShadowDrawable,
        bottomRightShapeDrawable,
        shadowRadius,
        topLeftColor,
        bottomRightColor,
        dropXY,
        backgroundColor,
        preNineBackgroundColor,
        outerRadius
    )

    // On API 28 and above, both layers share the same bounds and their shadows fall in opposite
    // directions. Below API 28, the bottom-right solid layer is drawn underneath. Its bounds are
    // shifted right and down by btnPadding so that an edge shows past the top layer.
    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(topLeftShadowDrawable, bottomRightShapeDrawable))
        layerDrawable.setLayerInset(0, inset, inset, inset, inset)
        layerDrawable.setLayerInset(1, inset, inset, inset, inset)

        background = layerDrawable
    } else {
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(bottomRightShapeDrawable, topLeftShadowDrawable))

        val btnPadding = context.dimenPixelSize(R.dimen.space_small)

        // For example, with inset 12 and btnPadding 4, the insets are 16, 16, 8, 8, which is the
        // same size as layer 1 moved 4 px right and 4 px down.
        layerDrawable.setLayerInset(0, inset + btnPadding, inset + btnPadding, inset - btnPadding, inset - btnPadding)
        layerDrawable.setLayerInset(1, inset, inset, inset, inset)

        background = layerDrawable
    }

    // The padding matches the layer inset, so children are laid out within the drawn shape rather
    // than over the shadow margin.
    setPadding(inset, inset, inset, inset)
}

@BindingAdapter(
    value = [
        "singleShadowCornerRadius",
        "singleShadowShadowRadius",
        "singleShadowShadowColor",
        "singleShadowDropXY",
        "useTopLeftPaddingForLayerInset",
        "addAndroidPadding"
    ],
    requireAll = true
)
/**
 * Any existing background is kept as a layer above the shadow shape. Each layer is inset on the
 * right and bottom by the shadow extent. The left and top insets are either the current padding or
 * 0.
 */
fun View.addDropShadow(
    cornerRadius: Float,
    shadowRadius: Float,
    shadowColor: Int,
    dropXY: Float,
    useTopLeftPaddingForLayerInset: Boolean,
    addAndroidPadding: Boolean
) {
    val outerRadius = FloatArray(8)

    for (j in 0 until outerRadius.size)
        outerRadius[j] = cornerRadius

    val inset = (shadowRadius + dropXY).toInt()
    val topLeftShadowDrawable = ShapeDrawable()

    topLeftShadowDrawable.paint.color = shadowColor

    // Below API 28, only the flat rounded shape in shadowColor is drawn, with no blur or offset.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        topLeftShadowDrawable.paint.setShadowLayer(shadowRadius, dropXY, dropXY, shadowColor)
    }

    topLeftShadowDrawable.shape = RoundRectShape(outerRadius, null, null)
    (background?.let {
        LayerDrawable(arrayOf<Drawable>(topLeftShadowDrawable, it))
    } ?: LayerDrawable(arrayOf<Drawable>(topLeftShadowDrawable)))
        .apply {
            (0 until numberOfLayers).forEach { index ->
                setLayerInset(
                    index,
                    if (useTopLeftPaddingForLayerInset) paddingLeft else 0,
                    if (useTopLeftPaddingForLayerInset) paddingTop else 0,
                    inset,
                    inset
                )
            }
        }.also {
            background = it
        }.also {
            // The arguments read the padding from before this call. For example, with padding 10,
            // inset 12, addAndroidPadding true and useTopLeftPaddingForLayerInset false, the
            // result is 10, 10, 22, 22.
            setPadding(
                if (useTopLeftPaddingForLayerInset || addAndroidPadding) paddingLeft else 0,
                if (useTopLeftPaddingForLayerInset || addAndroidPadding) paddingTop else 0,
                inset + (if (addAndroidPadding) paddingRight else 0),
                inset + (if (addAndroidPadding) paddingBottom else 0)
            )
        }
}

/**
 * This overload serves layouts that set only the four core attributes. Both flags are false, so
 * the left and top padding and layer insets become 0.
 */
@BindingAdapter(value = ["singleShadowCornerRadius", "singleShadowShadowRadius", "singleShadowShadowColor", "singleShadowDropXY"], requireAll = true)
fun View.addDropShadow(
    cornerRadius: Float,
    shadowRadius: Float,
    shadowColor: Int,
    dropXY: Float
) {
    return addDropShadow(cornerRadius, shadowRadius, shadowColor, dropXY, false, false)
}

@BindingAdapter(
    value = ["dualShadowCornerRadius", "dualShadowShadowRadius", "dualShadowTopLeftColor", "dualShadowBottomRightColor", "dualShadowDropXY", "dualShadowBackgroundColor", "dualShadowPreNineBackgroundColor", "useRippleEffectColor"],
    requireAll = true)
/**
 * This variant matches the other dual-shadow adapter but adds a ripple as the topmost layer with
 * the same insets.
 */
fun View.setShadowAndCornerRadius(
    cornerRadius: Float,
    shadowRadius: Float,
    topLeftColor: Int,
    bottomRightColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int,
    rippleEffectColor: Int
) {

    val outerRadius = FloatArray(8)

    for(j in 0 until outerRadius.size)
        outerRadius[j] = cornerRadius

    val inset = (shadowRadius + dropXY).toInt()

    val topLeftShadowDrawable = ShapeDrawable()
    val bottomRightShapeDrawable = ShapeDrawable()

    configureShadowDrawables(
        topLeftShadowDrawable,
        bottomRightShapeDrawable,
        shadowRadius,
        topLeftColor,
        bottomRightColor,
        dropXY,
        backgroundColor,
        preNineBackgroundColor,
        outerRadius
    )

    val colorStateList = ColorStateList.valueOf(rippleEffectColor)
    // The mask uses the same corner radii, so the ripple is clipped to the rounded shape.
    val maskDrawable = ShapeDrawable(RoundRectShape(outerRadius, null, null))
    val rippleDrawable = RippleDrawable(colorStateList, null, maskDrawable)


    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(topLeftShadowDrawable, bottomRightShapeDrawable, rippleDrawable))
        layerDrawable.setLayerInset(0, inset, inset, inset, inset)
        layerDrawable.setLayerInset(1, inset, inset, inset, inset)
        layerDrawable.setLayerInset(2, inset, inset, inset, inset)

        background = layerDrawable
    } else {
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(bottomRightShapeDrawable, topLeftShadowDrawable, rippleDrawable))

        val btnPadding = context.dimenPixelSize(R.dimen.space_small)

        layerDrawable.setLayerInset(0, inset + btnPadding, inset + btnPadding, inset - btnPadding, inset - btnPadding)
        layerDrawable.setLayerInset(1, inset, inset, inset, inset)
        layerDrawable.setLayerInset(2, inset, inset, inset, inset)

        background = layerDrawable

    }
    setPadding(inset, inset, inset, inset)

}

/**
 * This fills two shapes with the same corner radii. On API 28 and above, both shapes use
 * backgroundColor, and their shadows are offset by -dropXY (up-left) and +dropXY (down-right).
 * Below API 28, there are no shadow layers: the top-left shape takes preNineBackgroundColor and
 * the bottom-right shape is filled solid with bottomRightColor.
 */
private fun configureShadowDrawables(
    topLeftShapeDrawable: ShapeDrawable,
    bottomRightShapeDrawable: ShapeDrawable,
    shadowRadius: Float,
    topLeftColor: Int,
    bottomRightColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int,
    outerRadius: FloatArray
) {
    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        //Setting the backgrounds of the drawables
        topLeftShapeDrawable.paint.color = backgroundColor
        topLeftShapeDrawable.paint.setShadowLayer(
            shadowRadius,
            -1 * dropXY,
            -1 * dropXY,
            topLeftColor
        )

        bottomRightShapeDrawable.paint.color = backgroundColor
        bottomRightShapeDrawable.paint.setShadowLayer(
            shadowRadius,
            dropXY,
            dropXY,
            bottomRightColor
        )
    } else {
        topLeftShapeDrawable.paint.color = preNineBackgroundColor
        bottomRightShapeDrawable.paint.color = bottomRightColor
    }

    topLeftShapeDrawable.shape = RoundRectShape(outerRadius, null, null)
    bottomRightShapeDrawable.shape = RoundRectShape(outerRadius, null, null)
}

/**
 * Wraps onSafeClick in a SafeClickListener and sets it as the click listener
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        // The listener's view argument is nullable, and !! throws if it arrives null.
        onSafeClick(it!!)
    }
    setOnClickListener(safeClickListener)
}
fun View.visible() {
    visibility = View.VISIBLE
}
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE

}

/**
 * The block runs only from onAnimationEnd, so the action waits until the zoom animation from
 * R.anim.button_zoom_in_out finishes.
 */
fun View.buttonAnimation(block: (View) -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.button_zoom_in_out)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            block(this@buttonAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(animation)
}

/**
 * With withAnim, the block is delayed until the animation ends. The cast is back to the receiver
 * type, because the listener only reports the view it was set on.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(withAnim: Boolean = false, block: (T) -> Unit) {
    setSafeOnClickListener { view ->
        if (withAnim) {
            view.buttonAnimation { block(it as T) }
        } else
            block(view as T)

    }
}

fun View.disable(){
    isEnabled = false
}

fun View.enable(){
    isEnabled = true
}

fun View.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current keyboard state and is not tied to this view's window
    // token.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
