/*
 * Builds a tappable row view with a title, a description with an optional small image, a main
 * image and an action image. Every constructor runs initView, which inflates the layout into this
 * view, looks up the child views and applies the corner radius, shadow, background and ripple
 * colours through setShadowAndCornerRadius. The public setters then fill or show those children,
 * and they rely on the fields that initView assigned.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class AppRepeatableButton : ConstraintLayout {

    /**
     * Each of these is assigned by initView, which every constructor calls, so all of them are set
     * once construction returns.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var ivAction: ImageView
    private lateinit var ivImage: ImageView
    private lateinit var ivDescriptionDrawable: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // lookups below search inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_app_repeatable_action, this)
        tvTitle = findViewById(R.id.tv_title)
        tvDescription = findViewById(R.id.tv_description)
        ivImage = findViewById(R.id.iv_image)
        ivAction = findViewById(R.id.iv_action)
        ivDescriptionDrawable = findViewById(R.id.iv_description_drawable)

        val selectedBackgroundColor = context.color(R.color.dusty_white)
        val defaultBackgroundColor = context.color(R.color.white)
        val cornerRadius = context.dimen(R.dimen.space_xlarge)
        val shadowColor = context.color(R.color.silver_transparent_shadow_color)
        val pressedShadowColor = context.color(R.color.white_transparent_shadow_color)
        val shadowElevation = context.dimen(R.dimen.space_small)
        val pressedShadowElevation = context.dimen(R.dimen.space_medium)
        val strokeColor = context.color(R.color.light_blue)
        // The pressed elevation and colour feed the shadow radius and top-left colour, while the
        // resting ones feed the bottom-right colour and drop offset; dusty_white becomes the
        // background and white is passed as preNineBackgroundColor.
        setShadowAndCornerRadius(
            cornerRadius = cornerRadius,
            shadowRadius = pressedShadowElevation,
            topLeftColor = pressedShadowColor,
            bottomRightColor = shadowColor,
            dropXY = shadowElevation,
            backgroundColor = selectedBackgroundColor,
            preNineBackgroundColor = defaultBackgroundColor,
            rippleEffectColor = strokeColor
        )
    }

    /**
     * Installs a click listener on the whole view that calls the given lambda, which receives no
     * view argument.
     */
    fun setListener(listener: () -> Unit) {
        setOnClickListener {
            listener()
        }
    }

    fun setImage(url: String, defaultImageResId: Int? = null) {
        // The fallback resource is used only for an empty url; an empty url with no fallback still
        // goes to loadCircleImage. For example, setImage("", someRes) shows someRes, while
        // setImage("") passes the empty url on.
        if (url.isEmpty() && defaultImageResId != null) {
            setImage(defaultImageResId)
        } else {
            ivImage.loadCircleImage(url)
        }
    }

    fun setImage(drawableResId: Int) {
        ivImage.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setDescription(description: String) {
        tvDescription.text = description
    }

    /**
     * Both overloads make the image visible, and nothing in this class hides it again.
     */
    fun setDescriptionDrawable(url: String) {
        ivDescriptionDrawable.loadCircleImage(url)
        ivDescriptionDrawable.visibility = View.VISIBLE
    }

    fun setDescriptionDrawable(drawableResId: Int) {
        ivDescriptionDrawable.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                drawableResId
            )
        )
        ivDescriptionDrawable.visibility = View.VISIBLE
    }

    fun setActionImage(drawableResId: Int) {
        // The drawable comes from ContextCompat.getDrawable, so the resource is resolved against
        // this view's context.
        ivAction.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }
}
