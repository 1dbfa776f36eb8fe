/*
 * Shows a status card, made of a title, a description and an icon over a tinted background,
 * inflated from view_status_info into this layout. Callers hand a StatusInfoModel to setData,
 * which copies the two texts into their text views and then picks the title colour, icon and
 * background for the state. Title and description can also be set on their own, and those setters
 * leave the colour and icon as they were.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView

class StatusInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: MaterialTextView
    private val rootLayout: ConstraintLayout
    private val descriptionView: MaterialTextView
    private val statusIcon: ImageView

    init {
        // Inflating with this as the root attaches the layout's views as children of this
        // ConstraintLayout, so cl_root is nested inside it rather than being this view.
        inflate(context, R.layout.view_status_info, this)
        titleView = findViewById(R.id.tv_title)
        rootLayout = findViewById(R.id.cl_root)
        descriptionView = findViewById(R.id.tv_text)
        statusIcon = findViewById(R.id.iv_status)
    }

    /**
     * Initialized and Processing share the processing look, so on screen the two states cannot be
     * told apart.
     */
    private fun setStatus(status: Status) {
        when(status) {
            Status.Initialized, Status.Processing -> {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.dark_indigo))
                statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_processing))
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_status_info_processing)
            }
            Status.Failed -> {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.lipstick))
                statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_rejected))
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_status_info_rejected)
            }
            Status.Success -> {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.mossy_green))
                statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_accepted))
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_status_info_accepted)
            }
        }
    }

    /**
     * Every branch of setStatus sets colour, icon and background, so a second call with another
     * model fully restyles the card and leaves nothing from the previous state.
     */
    fun setData(data: StatusInfoModel) {
        setTitle(data.title)
        setDescription(data.text)
        setStatus(data.type)
    }

    /**
     * Changes only the body text and keeps the current state styling.
     */
    fun setDescription(text: String) {
        descriptionView.text = text
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
