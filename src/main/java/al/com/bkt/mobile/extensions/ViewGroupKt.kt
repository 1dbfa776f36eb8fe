/*
 * Loads an image from a URL with Glide and sets it as a ViewGroup's background, showing an
 * optional placeholder meanwhile.
 */
package al.com.bkt.mobile.extensions

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun ViewGroup.loadBackgroundImage(url: String, placeholder: Drawable? = null) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                background = resource
            }

            // When Glide clears the request, the background goes back to the placeholder it
            // passes, which may be null.
            override fun onLoadCleared(placeholder: Drawable?) {
                background = placeholder
            }
        })
}
