/*
 * An image view that, through the imageUrl setter, shows either a rounded loaded image or a padded
 * placeholder icon on a gradient, each with its own drop-shadow colour. addShadow lets callers
 * apply a shadow from resource ids instead.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.loadImageWithCornerRadius
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class ProfileImageViewWithDropShadow @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var imageUrl: String? = null
        set(value) {
            val shadowColor: Int
            // A null, empty or blank URL takes the placeholder branch.
            if (value.isNullOrBlank().not()) {
                background = null
                setPadding(0, 0, 0, 0)
                // value is non-null in this branch, so the empty fallback is never used.
                loadImageWithCornerRadius(value ?: "", resources.getDimension(R.dimen.space_xlarge).toInt())
                shadowColor = ContextCompat.getColor(context, R.color.soft_black)
            } else {
                setBackgroundResource(R.drawable.bg_profile_image_view_gradient)
                val padding = resources.getDimension(R.dimen._28sdp).toInt()
                setPadding(padding, padding, padding, padding)
                setImageResource(R.drawable.ic_user_white_16dp)
                shadowColor = ContextCompat.getColor(context, R.color.tomato_transparent_25)
            }
            // The shadow is applied after both branches so that it uses the colour chosen by the
            // branch.
            addDropShadow(resources.getDimension(R.dimen.space_xlarge),
                resources.getDimension(R.dimen.space_large),
                shadowColor,
                resources.getDimension(R.dimen._12sdp),
                useTopLeftPaddingForLayerInset = false,
                addAndroidPadding = true)
            // The value is stored only after the view has been updated.
            field = value
        }

    /**
     * Every parameter is a resource id, not a value: the three dimension ids are resolved with
     * getDimension and colorId with getColor.
     */
    fun addShadow(colorId: Int,
                  cornerRadius: Int = R.dimen.space_xlarge,
                  dropXY: Int = R.dimen._8sdp,
                  shadowRadius: Int = R.dimen.space_medium) {
        addDropShadow(resources.getDimension(cornerRadius),
            resources.getDimension(shadowRadius),
            ContextCompat.getColor(context, colorId),
            resources.getDimension(dropXY),
            useTopLeftPaddingForLayerInset = false,
            addAndroidPadding = true)
    }
}
