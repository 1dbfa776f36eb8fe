/*
 * Shows a selected card as an image, a name, an optional number and optional key-value rows,
 * inflated from view_selected_card. Each constructor inflates the layout and then binds the child
 * views, so the lateinit fields are set before any setter runs. setCardData passes a
 * SelectedCardModel to the individual setters. Hiding the number also re-anchors the name through
 * a ConstraintSet so that it centres on the image.
 */
package al.com.bkt.mobile.uicomponents.selectedcardview

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.list.KeyValueList

class SelectedCardView : ConstraintLayout {
    /**
     * These are assigned only in bindViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imgCard: ProfileImageView
    private lateinit var tvCardName: MaterialTextView
    private lateinit var tvCardNumber: MaterialTextView
    private lateinit var customInfoList: KeyValueList

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_selected_card, this)
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_selected_card, this)
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.view_selected_card, this)
        bindViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.view_selected_card, this)
        bindViews()
    }

    private fun bindViews() {
        imgCard = findViewById(R.id.img_card)
        tvCardName = findViewById(R.id.tv_card_name)
        tvCardNumber = findViewById(R.id.tv_card_number)
        customInfoList = findViewById(R.id.kvl_custom_card_info)
    }

    /**
     * Clones the current constraints so that only the name's vertical links change. When the
     * number is hidden, the name's top and bottom attach to the image's top and bottom, centring
     * the name on the image. When it is shown, only the top goes back to the parent, and the
     * bottom keeps the link it already had.
     */
    private fun setConstraints(isVisible: Boolean) {
        ConstraintSet().apply {
            clone(this@SelectedCardView)
            if (!isVisible) {
                connect(R.id.tv_card_name, ConstraintSet.TOP, R.id.img_card, ConstraintSet.TOP, 0)
                connect(R.id.tv_card_name, ConstraintSet.BOTTOM, R.id.img_card, ConstraintSet.BOTTOM, 0)
            } else {
                connect(R.id.tv_card_name, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            }
            applyTo(this@SelectedCardView)
        }
    }

    fun setCardData(cardData: SelectedCardModel) {
        setCardName(cardData.cardName)

        // A resource id wins over a URL: setCardImage returns Unit, so the elvis branch runs only
        // when cardResId is null. If both are null, the previous image stays.
        cardData.cardResId?.let { setCardImage(it) } ?: cardData.cardImageUrl?.let {
            imgCard.loadImage(
                it
            )
        }

        // A null number hides the number text and re-centres the name, while a value shows the
        // text and restores the name's top link.
        cardData.cardNumber?.let {
            setCardNumber(it)
        } ?: setCardNumberVisibility(false)

        // A null list hides the rows; any non-null list, even an empty one, is assigned and shown.
        cardData.customInfo?.let {
            customInfoList.values = it
            customInfoList.visible()
        } ?: customInfoList.gone()
    }

    fun setCardImage(drawable: Drawable) {
        imgCard.setImageDrawable(drawable)
    }

    /**
     * If the resource yields no drawable, the current image is kept.
     */
    fun setCardImage(@DrawableRes resId: Int) {
        ContextCompat.getDrawable(context, resId)?.let {
            imgCard.setImageDrawable(it)
        }
    }

    /**
     * Replaces only the rows and leaves visibility as it is, so a list hidden by setCardData stays
     * hidden.
     */
    fun setCardInfo(cardInfo: List<Pair<String, String>>) {
        customInfoList.values = cardInfo
    }

    fun setCardName(name: String) {
        tvCardName.text = name
    }

    fun setCardNumber(number: String) {
        tvCardNumber.text = number
        setCardNumberVisibility(true)
    }

    fun setCardNumberVisibility(isVisible: Boolean) {
        if (isVisible) tvCardNumber.visible() else tvCardNumber.gone()
        setConstraints(isVisible = isVisible)
    }

    fun setUser(user: ProfileImageView.User) {
        imgCard.setUser(user)
    }
}
