/*
 * Toolbar-style view that inflates one of three layouts picked by the styleable type attribute,
 * fills its title, subtitle, icons, tint and animation from XML attributes, and then lets callers
 * change any of them through setters. It also acts as a NavController destination listener, so
 * each navigation event replaces the title with the destination's localized label. Clicks on the
 * left and right buttons run an assigned action if one is set, and otherwise fall back to the host
 * activity's back-press dispatcher. Views that a layout may lack are looked up as nullable and
 * reached with safe calls, so setters for them do nothing when the view is absent.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

/**
 * Registering an instance with NavController.addOnDestinationChangedListener is what drives
 * onDestinationChanged; the default type value 0 selects ONE_LINE by ordinal.
 */
class CustomizedNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), NavController.OnDestinationChangedListener {

    /**
     * The three lateinit views are used without null checks, so whichever layout is inflated must
     * provide tv_title, btn_left and btn_right.
     */
    private lateinit var titleView: MaterialTextView
    private lateinit var leftButton: ImageButton
    private lateinit var rightButton: ImageButton
    private var rightSecondaryButton: ImageButton? = null
    private var titleIconView: ImageView? = null
    private var titleIconContainer: FrameLayout? = null
    private var subtitleView: MaterialTextView? = null
    /**
     * A null action means the button uses its default behaviour: back-press for left and right,
     * nothing for the secondary button.
     */
    private var leftButtonAction: (() -> Unit)? = null
    private var rightButtonAction: (() -> Unit)? = null
    private var rightSecondaryButtonAction: (() -> Unit)? = null

    private var animationView: LottieAnimationView? = null


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomizedNavigationBar
        )
        // The attribute integer is matched against enum ordinals, so reordering Type changes which
        // layout a given XML value selects; a value matching none of them inflates nothing.
        val type = typedArray.getInt(R.styleable.CustomizedNavigationBar_type, 0)
        if (type == Type.ONE_LINE.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar, this)
        } else if (type == Type.TWO_LINE.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar_two_line, this)
        } else if (type == Type.ONE_LINE_WITH_ANIMATION.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar_one_line_animation, this)
        }

        fitsSystemWindows = true
        titleView = findViewById(R.id.tv_title)
        leftButton = findViewById(R.id.btn_left)
        rightButton = findViewById(R.id.btn_right)
        titleIconView = findViewById(R.id.iv_title_icon)
        titleIconContainer = findViewById(R.id.fl_title_icon_container)
        subtitleView = findViewById(R.id.tv_subtitle)
        rightSecondaryButton = findViewById(R.id.btn_right_secondary)

        animationView = findViewById(R.id.animation_view)

        // The raw title attribute goes through localizedText with a null first argument, then
        // setTitleText flattens any newlines.
        setTitleText(
            context.localizedText(
                null,
                typedArray.getString(R.styleable.CustomizedNavigationBar_title)
            )
        )

        // The subtitle is not localized, and a missing or empty attribute leaves the subtitle view
        // as the layout defines it.
        setSubtitleText(typedArray.getString(R.styleable.CustomizedNavigationBar_subtitle))

        setLeftIcon(typedArray.getDrawable(R.styleable.CustomizedNavigationBar_leftIcon))
        setRightIcon(typedArray.getDrawable(R.styleable.CustomizedNavigationBar_rightIcon))
        // The shadow colour is read with default 0 and passed as a non-null Int, so setTitleIcon
        // adds a drop shadow even when the attribute is absent.
        setTitleIcon(
            typedArray.getDrawable(R.styleable.CustomizedNavigationBar_titleIcon),
            typedArray.getDrawable(R.styleable.CustomizedNavigationBar_titleIconBg),
            typedArray.getColor(R.styleable.CustomizedNavigationBar_titleIconShadow, 0)
        )
        // A missing itemTint yields 0, which setItemTint treats as "no tint" and returns early.
        setItemTint(typedArray.getColor(R.styleable.CustomizedNavigationBar_itemTint, 0))
        setRightSecondaryIcon(typedArray.getDrawable(R.styleable.CustomizedNavigationBar_rightSecondaryIcon))

        val animation = typedArray.getString(R.styleable.CustomizedNavigationBar_animation)
        // Without an animation attribute the bundled default file is used; on layouts with no
        // animation_view the call has no effect.
        setAnimation(animation ?: "ill-hooray.json")

        // Recycled only after the last attribute read; reading afterwards would fail.
        typedArray.recycle()

        // The handlers read the action fields at click time, so actions assigned after
        // construction still take effect.
        leftButton.click { onLeftButtonClicked(context, it) }
        rightButton.click { onRightButtonClicked(context, it) }
        rightSecondaryButton?.click { onRightSecondaryButtonClicked(it) }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A destination without a label clears the title to an empty string instead of keeping the
        // previous one.
        if (destination.label != null) {
            setTitleText(context.localizedText(null, destination.label.toString()))
        } else {
            setTitleText("")
        }

    }

    fun setAnimation(animationFile: String) {
        animationView?.setAnimation(animationFile)
    }

    fun setItemTint(color: Int) {
        // Zero doubles as the "unset" sentinel, so a fully transparent colour can never be
        // applied; only the title and the left and right buttons are tinted, not the secondary
        // button or title icon.
        if (color == 0) return
        titleView.setTextColor(color)
        leftButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        rightButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The fallback casts context to AppCompatActivity, so this view must be inflated with that
     * activity as its context or the cast throws.
     */
    private fun onLeftButtonClicked(context: Context, view: View?) {
        if (leftButtonAction != null) {
            leftButtonAction?.invoke()
        } else {
            (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun onRightButtonClicked(context: Context, view: View?) {
        if (rightButtonAction != null) {
            rightButtonAction?.invoke()
        } else {
            (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Unlike the other two buttons there is no back-press fallback; with no action the click is
     * ignored.
     */
    private fun onRightSecondaryButtonClicked(view: View?) {
        rightSecondaryButtonAction?.invoke()
    }

    fun setLeftButtonAction(action: (() -> Unit)?) {
        leftButtonAction = action
    }


    /**
     * A null left icon makes the button invisible but keeps its space, whereas setRightIcon uses
     * gone and collapses it.
     */
    fun setLeftIcon(icon: Drawable?) {
        if (icon != null) {
            leftButton.setImageDrawable(icon)
            leftButton.visible()
        } else {
            leftButton.invisible()
        }
    }


    fun setRightButtonAction(action: (() -> Unit)?) {
        rightButtonAction = action
    }

    fun setRightIcon(icon: Drawable?) {
        if (icon != null) {
            rightButton.setImageDrawable(icon)
            rightButton.visible()
        } else {
            rightButton.gone()
        }
    }

    /**
     * The parameter is non-null, so once set the secondary action can be replaced but not cleared.
     */
    fun setRightSecondaryButtonAction(action: () -> Unit) {
        rightSecondaryButtonAction = action
    }

    fun setRightSecondaryIcon(icon: Drawable?) {
        if (icon != null) {
            rightSecondaryButton?.setImageDrawable(icon)
            rightSecondaryButton?.visible()
        } else {
            rightSecondaryButton?.gone()
        }
    }

    /**
     * Null or empty input returns before touching the view, so a subtitle shown earlier stays
     * visible with its old text.
     */
    fun setSubtitleText(title: CharSequence?) {
        if (title.isNullOrEmpty()) {
            return
        }

        subtitleView?.visible()
        subtitleView?.text = title
    }

    /**
     * A null drawable clears the icon image, but a null background keeps the current one; a
     * non-null shadowColor adds a shadow sized by space_large with space_medium padding.
     */
    fun setTitleIcon(drawable: Drawable?, bgDrawable: Drawable?, shadowColor: Int?) {
        titleIconView?.setImageDrawable(drawable)
        if (bgDrawable != null) {
            titleIconContainer?.background = bgDrawable
        }

        shadowColor?.let {
            val paddingStart = context.dimen(R.dimen.space_medium)
            val shadowSize = context.dimen(R.dimen.space_large)
            titleIconContainer?.addDropShadow(shadowSize, paddingStart, it, paddingStart)
        }
    }

    /**
     * Loads the icon from url through loadImage with the optional placeholder; background and
     * shadow follow the same rules as the drawable overload.
     */
    fun setTitleIcon(url:String, urlForError: String? = null, placeholder:Drawable? = null, bgDrawable: Drawable?, shadowColor: Int?){
        if(urlForError != null){
            titleIconView?.loadImage(url, placeholder)
        }
        else{
            titleIconView?.loadImage(url, placeholder)
        }

        if (bgDrawable != null) {
            titleIconContainer?.background = bgDrawable
        }

        shadowColor?.let {
            val paddingStart = context.dimen(R.dimen.space_medium)
            val shadowSize = context.dimen(R.dimen.space_large)
            titleIconContainer?.addDropShadow(shadowSize, paddingStart, it, paddingStart)
        }
    }

    /**
     * Newlines become spaces, so "Card\nDetails" shows as "Card Details"; a null title clears the
     * text.
     */
    fun setTitleText(title: CharSequence?) {
        titleView.text = title?.toString()?.replace("\n", " ")
    }

    /**
     * Declaration order is significant because the type attribute is compared with these ordinals.
     */
    enum class Type {
        ONE_LINE,
        TWO_LINE,
        ONE_LINE_WITH_ANIMATION
    }
}
