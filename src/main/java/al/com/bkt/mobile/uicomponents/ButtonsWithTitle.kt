/*
 * Inflates an icon over a title and styles both from the ButtonsWithTitle attributes in init;
 * after that, callers can change the title, icon, tint and background shape. The title and icon
 * properties go through setTitle and the icon setter, so XML attributes, Kotlin property syntax
 * and the Java-style setters all update the views the same way. The background shape uses
 * radiusSize, which init reads before the first setButtonType call, so later setButtonType calls
 * reuse the radius from the layout.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView

/**
 * A round icon button with its title under it, as in the action rows of the success and detail
 * screens.
 */
class ButtonsWithTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: MaterialTextView
    private var radiusSize: Float = 0f

    /**
     * The JvmName on the setter keeps it from clashing on the JVM with the setTitle(String?)
     * function below, which has the same signature.
     */
    var title: String?
        get() = titleView.text?.toString()
        @JvmName("assignTitle") set(value) = setTitle(value)

    /**
     * Zero means no icon: the setter clears the drawable instead of looking up resource 0. The
     * JvmName avoids a clash with setIcon(Int).
     */
    @DrawableRes
    var icon: Int = 0
        @JvmName("assignIcon") set(value) {
            field = value
            iconView.setImageDrawable(if (value != 0) ContextCompat.getDrawable(context, value) else null)
        }

    init {
        // The child views must be found before the attributes are applied, because setTitle, the
        // icon setter and setButtonType all write to them.
        inflate(context, R.layout.view_buttons_with_title, this)
        iconView = findViewById(R.id.iv_icon)
        titleView = findViewById(R.id.tv_title)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonsWithTitle)
        // Read before setButtonType at the end of init, which uses it for the corners; read later,
        // the first background would get corner radius 0.
        radiusSize = attributes.getDimension(R.styleable.ButtonsWithTitle_radiusSize, 0f)
        setTitle(context.localizedText(resKey = attributes.getString(R.styleable.ButtonsWithTitle_text)))
        titleView.isAllCaps = attributes.getBoolean(R.styleable.ButtonsWithTitle_allCaps, false)
        // Without the lines attribute, the title wraps to at most two lines.
        titleView.maxLines = attributes.getInt(R.styleable.ButtonsWithTitle_lines, 2)
        // Only an explicit textColor replaces the layout's own text color; the default 0 passed to
        // getColor is never reached.
        if (attributes.hasValue(R.styleable.ButtonsWithTitle_textColor)) {
            titleView.setTextColor(attributes.getColor(R.styleable.ButtonsWithTitle_textColor, 0))
        }
        // Assigns the property, not the field, so the setter loads the drawable; a missing iconRes
        // gives 0 and no icon.
        icon = attributes.getResourceId(R.styleable.ButtonsWithTitle_iconRes, 0)
        if (attributes.hasValue(R.styleable.ButtonsWithTitle_iconResTint)) {
            iconView.imageTintList = ColorStateList.valueOf(attributes.getColor(R.styleable.ButtonsWithTitle_iconResTint, 0))
        }
        // With no attributes, the icon sits on a circle filled with dusty_white.
        setButtonType(
            attributes.getInt(R.styleable.ButtonsWithTitle_buttonType, BUTTON_TYPE_ROUND),
            attributes.getColor(R.styleable.ButtonsWithTitle_bgColor, context.color(R.color.dusty_white))
        )
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // after this.
        attributes.recycle()
    }

    fun setTitle(text: String?) {
        titleView.text = text
    }

    fun setIcon(@DrawableRes resId: Int) {
        icon = resId
    }

    fun setIconTint(@ColorRes colorRes: Int) {
        iconView.imageTintList = ColorStateList.valueOf(context.color(colorRes))
    }

    /**
     * The shape behind the icon: 0 a circle, any other type a rounded square of the radiusSize
     * attribute; filled with [buttonTintColor].
     */
    fun setButtonType(buttonType: Int, @ColorInt buttonTintColor: Int) {
        // Each call builds a new drawable, so the shape and fill are replaced together rather than
        // changed on a shared background.
        iconView.background = GradientDrawable().apply {
            // Example: buttonType 1 with radiusSize 8dp gives a rectangle with 8dp corners, and
            // with radiusSize 0 a plain rectangle.
            if (buttonType == BUTTON_TYPE_ROUND) shape = GradientDrawable.OVAL else cornerRadius = radiusSize
            setColor(buttonTintColor)
        }
    }

    /**
     * Every listener is wrapped in SafeClickListener, as on the other buttons.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(SafeClickListener(onClickListener))
    }

    private companion object {
        /**
         * Only this value gives a circle; any other buttonType falls through to the rounded
         * rectangle.
         */
        const val BUTTON_TYPE_ROUND = 0
    }
}
