/*
 * Wraps a skydoves Balloon popup that shows one line of text next to an anchor view. The
 * constructor passes every styling argument into a single Balloon.Builder chain and builds the
 * popup once. The four show methods only choose which side of the anchor the popup appears on. The
 * builder also gets the lifecycle owner and an auto-dismiss time in milliseconds, 5000 by default.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class Tooltip(
    context: Context,
    lifecycleOwner: LifecycleOwner?,
    text: String,
    widthRatio: Float = 0.8f,
    height: Int = WRAP_CONTENT,
    @ColorRes textColorResId: Int = R.color.white,
    @ColorRes backgroundResId: Int = R.color.blue_grey_light,
    textSize: Float = 13f,
    arrowSize: Int = 12,
    padding: Int = 8,
    marginRight: Int = 16,
    marginLeft: Int = 16,
    cornerRadius: Float = 16f,
    autoDismissDuration: Long = 5000L,
) {
    /**
     * Width is a share of the screen width, so 0.8f gives 80%. ALIGN_ANCHOR points the arrow at
     * the anchor view rather than at the popup's centre.
     */
    private val balloon: Balloon = Balloon.Builder(context)
        .setWidthRatio(widthRatio)
        .setHeight(height)
        .setText(text)
        .setTextColorResource(textColorResId)
        .setTextSize(textSize)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(arrowSize)
        .setPadding(padding)
        .setMarginRight(marginRight)
        .setMarginLeft(marginLeft)
        .setCornerRadius(cornerRadius)
        .setBackgroundColorResource(backgroundResId)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setLifecycleOwner(lifecycleOwner)
        .setAutoDismissDuration(autoDismissDuration)
        .build()

    /**
     * Passes the lambda straight to the balloon's own click listener, so the callback receives the
     * clicked view.
     */
    fun setOnClickListener(listener: (view: View) -> Unit) {
        balloon.setOnBalloonClickListener(listener)
    }

    fun showAlignBottom(view: View) {
        balloon.showAlignBottom(view)
    }

    fun showAlignEnd(view: View) {
        balloon.showAlignEnd(view)
    }

    fun showAlignStart(view: View) {
        balloon.showAlignStart(view)
    }

    fun showAlignTop(view: View) {
        balloon.showAlignTop(view)
    }

    companion object {
        // Balloon's size spec for wrapping the content
        const val WRAP_CONTENT = Int.MIN_VALUE
    }
}
