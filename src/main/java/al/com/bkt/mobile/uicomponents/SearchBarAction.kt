/*
 * Holds a search-bar action as an icon resource plus a click callback. The view stays null until
 * inflate builds its ImageView, and each later call replaces it.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.setSafeOnClickListener

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

class SearchBarAction(
    @DrawableRes val icon: Int,
    val clickListener: (View) -> Unit
) {
    var view: ImageView? = null

    fun inflate(context: Context) {
        view = ImageView(context).apply {
            // Square of space_xxlarge pixels with a space_large start margin, using LinearLayout
            // parameters.
            layoutParams = LinearLayout.LayoutParams(
                context.dimenPixelSize(R.dimen.space_xxlarge),
                context.dimenPixelSize(R.dimen.space_xxlarge)
            ).apply {
                marginStart = context.dimenPixelSize(R.dimen.space_large)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageDrawable(context.drawable(icon))
            // Clicks pass through setSafeOnClickListener before clickListener receives the tapped
            // view.
            setSafeOnClickListener { clickListener(it) }
        }
    }
}
